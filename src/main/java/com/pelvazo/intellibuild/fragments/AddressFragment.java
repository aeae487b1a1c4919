/*
 * Fragment that shows one billing or shipping address as editable fields, together with a company
 * name and contact number, and checks that the required ones are filled. Its options arrive as
 * arguments: the order whose address can be shown, whether to show the same-as-shipping checkbox,
 * whether the fields are editable, whether to look up an alternate user, and the address type.
 * getUser loads the user lazily from local data, then starts a background fetch from the server.
 * The fetched user, handled back on the thread that called getUser, replaces the cached user,
 * becomes the app's logged-in user and refreshes the company name and contact number.
 * populateAddress decides whether the fields show the user's address or the order's, and the host
 * reads the result through validate and getTextViewValue.
 */
package com.pelvazo.intellibuild.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import carbon.widget.CheckBox;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.intellibuild.businessobjects.Order;
import com.pelvazo.intellibuild.businessobjects.User;
import com.pelvazo.intellibuild.businessobjects.UserFactory;
import com.pelvazo.jsontoorm.exceptions.DatabaseException;
import com.pelvazo.jsontoorm.exceptions.SFAException;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.FilterParameter;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.WebServiceParameter;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.WebServiceParameterList;

public class AddressFragment extends Fragment {

    View mView;
    /**
     * When true, the checkbox is shown and toggling it refills the fields through populateAddress.
     */
    boolean mustShowChecbox = false;
    Order order;
    private User mUser;
    /**
     * When false, setDisabled locks the company name and address fields after they are filled.
     */
    boolean editable = true;
    /**
     * When true, getUser looks the user up by username and password instead of using the logged-in
     * user.
     */
    private boolean mAltUser = false;
    /**
     * Stays Billing only when there are no arguments at all.
     */
    private AddressType type = AddressType.Billing;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getArguments();

        if (extras != null) {
            order = (Order) extras.getSerializable("ORDER");
            mustShowChecbox = extras.getBoolean("CHECKBOX", false);
            editable = extras.getBoolean("EDITABLE", true);
            mAltUser = extras.getBoolean("altUser", false);
            // A bundle without TYPE sets type to null, overriding the Billing default;
            // populateAddress then clears the address fields of a user who has an address.
            type = (AddressType) extras.getSerializable("TYPE");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        mView = inflater.inflate(R.layout.fragment_page_address_details, null);

        //Show company name and contact number
        mView.findViewById(R.id.company_name_label).setVisibility(View.VISIBLE);
        mView.findViewById(R.id.order_edittext_company_name_cash).setVisibility(View.VISIBLE);
        mView.findViewById(R.id.order_edittext_contact_number_cash).setVisibility(View.VISIBLE);

        if (mustShowChecbox){
            mView.findViewById(R.id.address_same_as_shipping_checkbox).setVisibility(View.VISIBLE);
            ((CheckBox)mView.findViewById(R.id.address_same_as_shipping_checkbox)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (!b) {
                        populateAddress(false);
                    } else {
                        populateAddress(true);
                    }
                }
            });
        }

        // Fills the fields before any disabling, so hideTextViewIfEmptyAndDisabled sees the final
        // text; this first getUser call is also what starts the server refresh.
        populateAddress(false);

        if (!editable){
            setDisabled();
        }

        // mUser is normally set by now, so this only repeats the lookup and refresh when the
        // earlier call left it null.
        this.getUser();

        return mView;
    }

    /**
     * Disables the company name and seven address fields, leaving the contact number editable, and
     * only then hides the empty ones, because the hide check skips any field that is still
     * enabled.
     */
    private void setDisabled(){
        setEnabled(R.id.order_edittext_company_name_cash, false);
        setEnabled(R.id.order_edittext_flat_or_unit_number_and_block_or_complex_name_cash, false);
        setEnabled(R.id.order_edittext_street_number_and_name_cash, false);
        setEnabled(R.id.order_edittext_suburb_cash, false);
        setEnabled(R.id.order_edittext_town_or_city_cash, false);
        setEnabled(R.id.order_edittext_province_or_region_cash, false);
        setEnabled(R.id.order_edittext_country_cash, false);
        setEnabled(R.id.order_edittext_postal_code_cash, false);

        hideTextViewIfEmptyAndDisabled(R.id.order_edittext_company_name_cash);
        hideTextViewIfEmptyAndDisabled(R.id.order_edittext_flat_or_unit_number_and_block_or_complex_name_cash);
        hideTextViewIfEmptyAndDisabled(R.id.order_edittext_street_number_and_name_cash);
        hideTextViewIfEmptyAndDisabled(R.id.order_edittext_suburb_cash);
        hideTextViewIfEmptyAndDisabled(R.id.order_edittext_town_or_city_cash);
        hideTextViewIfEmptyAndDisabled(R.id.order_edittext_province_or_region_cash);
        hideTextViewIfEmptyAndDisabled(R.id.order_edittext_country_cash);
        hideTextViewIfEmptyAndDisabled(R.id.order_edittext_postal_code_cash);
    }

    /**
     * Blanks the company name and the seven address fields; the contact number keeps its value.
     */
    private void clearAddress(){
        setEditTextWithNullCheck(R.id.order_edittext_company_name_cash, "");
        setEditTextWithNullCheck(R.id. order_edittext_flat_or_unit_number_and_block_or_complex_name_cash, "");
        setEditTextWithNullCheck(R.id. order_edittext_street_number_and_name_cash, "");
        setEditTextWithNullCheck(R.id. order_edittext_suburb_cash, "");
        setEditTextWithNullCheck(R.id. order_edittext_town_or_city_cash, "");
        setEditTextWithNullCheck(R.id. order_edittext_province_or_region_cash, "");
        setEditTextWithNullCheck(R.id. order_edittext_country_cash, "");
        setEditTextWithNullCheck(R.id. order_edittext_postal_code_cash, "");
    }

    /**
     * Company name and contact number come from the user whenever there is one. For a Billing type
     * with the checkbox unticked and a user address, the user's address fills the fields. A
     * Shipping type, a ticked checkbox, or no user address uses the order's address instead, and
     * leaves the fields as they were when the order has none. A null type with a user address
     * reaches clearAddress.
     */
    private void populateAddress(boolean sameAsShipping){
        User user = getUser();
        if (user != null) {
            setEditTextWithNullCheck(R.id.order_edittext_company_name_cash, user.getCompanyName());
            setEditTextWithNullCheck(R.id.order_edittext_contact_number_cash, user.getTelephoneNumber());
            setEditTextWithNullCheck(R.id.order_edittext_contact_number_cash, user.getTelephoneNumber());
        }

        if (type != AddressType.Shipping && !sameAsShipping && user != null && user.getAddress() != null) {
            if (type == AddressType.Billing && getUser().getAddress() != null){
                setEditTextWithNullCheck(R.id. order_edittext_flat_or_unit_number_and_block_or_complex_name_cash, getUser().getAddress().getFlatOrUnitNumberAndBlockOrComplexName());
                setEditTextWithNullCheck(R.id. order_edittext_street_number_and_name_cash, getUser().getAddress().getStreetNumberAndName());
                setEditTextWithNullCheck(R.id. order_edittext_suburb_cash, getUser().getAddress().getSuburb());
                setEditTextWithNullCheck(R.id. order_edittext_town_or_city_cash, getUser().getAddress().getTownOrCity());
                setEditTextWithNullCheck(R.id. order_edittext_province_or_region_cash, getUser().getAddress().getProvinceOrRegion());
                setEditTextWithNullCheck(R.id. order_edittext_country_cash, getUser().getAddress().getCountry());
                setEditTextWithNullCheck(R.id. order_edittext_postal_code_cash, getUser().getAddress().getPostalCode());
            } else {
                clearAddress();
            }
        } else {
            if (this.order != null && this.order.getAddressObject() != null) {
                setEditTextWithNullCheck(R.id. order_edittext_flat_or_unit_number_and_block_or_complex_name_cash, this.order.getAddressObject().getFlatOrUnitNumberAndBlockOrComplexName());
                setEditTextWithNullCheck(R.id. order_edittext_street_number_and_name_cash, this.order.getAddressObject().getStreetNumberAndName());
                setEditTextWithNullCheck(R.id. order_edittext_suburb_cash, this.order.getAddressObject().getSuburb());
                setEditTextWithNullCheck(R.id. order_edittext_town_or_city_cash, this.order.getAddressObject().getTownOrCity());
                setEditTextWithNullCheck(R.id. order_edittext_province_or_region_cash, this.order.getAddressObject().getProvinceOrRegion());
                setEditTextWithNullCheck(R.id. order_edittext_country_cash, this.order.getAddressObject().getCountry());
                setEditTextWithNullCheck(R.id. order_edittext_postal_code_cash, this.order.getAddressObject().getPostalCode());
            }
        }
    }

    /**
     * Only a disabled field with no text is hidden; an id with no view is ignored.
     */
    private void hideTextViewIfEmptyAndDisabled(int textViewId){
        TextView t = this.getTextView(textViewId);
        if (t != null){
            if (!t.isEnabled()){
                if (t.getText().length() == 0){
                    t.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Writes an empty string for a null value, so the field shows nothing for it; the view for the
     * id must exist.
     */
    private void setEditTextWithNullCheck(int editTextResId, String value){
        this.getEditText(editTextResId).setText(value == null ? "" : value);
    }

    private void setEnabled(int editTextId, boolean isEnabled){
        TextView t = this.getTextView(editTextId);
        t.setEnabled(isEnabled);
    }

    private EditText getEditText(int resId){
        return (EditText)mView.findViewById(resId);
    }

    /**
     * Returns the cached user when set. Otherwise it takes the user either from the alternate-user
     * lookup (saved username preference, else the username argument, with the password argument)
     * or from the app's logged-in user, and then starts the server refresh.
     */
    private User getUser()
    {
        if (mUser == null) {
            if (mAltUser) {
                String altUserUsername = intellibuildApp.getPreferenceAsString("preference_username");
                try {
                    mUser = UserFactory.GetUserWithUsernameAndPassword(altUserUsername == null ? this.getArguments().getString("username") : altUserUsername, this.getArguments().getString("password"));
                } catch (SFAException e) {
                    e.printStackTrace();
                } catch (DatabaseException e) {
                    e.printStackTrace();
                }
            } else {
                mUser = intellibuildApp.app().getLoggedInUser();
            }

            // Created without a Looper, so it handles messages on the calling thread's looper;
            // from onCreateView that is the main thread, where the views may be touched. A null
            // result from the server is ignored and the cached user kept.
            final Handler handler = new Handler(new Handler.Callback() {
                @Override
                public boolean handleMessage(Message message) {
                    if (message.obj != null) {
                        mUser = (User) message.obj;
                        intellibuildApp.app().setLoggedInUser(mUser);
                        //If the UI is still there, update the company name and contact number with the user's details
                        if (getEditText(R.id.order_edittext_company_name_cash) != null && getEditText(R.id.order_edittext_contact_number_cash) != null) {
                            setEditTextWithNullCheck(R.id.order_edittext_company_name_cash, mUser.getCompanyName());
                            setEditTextWithNullCheck(R.id.order_edittext_contact_number_cash, mUser.getTelephoneNumber());
                        }
                    }
                    return true;
                }
            });

            // Runs the server request off the calling thread, filtered by mUser's id, so it
            // depends on the lookup above; any error goes to the app's handler with this
            // fragment's activity.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        WebServiceParameter parameter = new WebServiceParameter(WebServiceParameter.WebServiceParameterType.SLASH);
                        parameter.addParameter(new FilterParameter("_id", mUser.getId()));
                        WebServiceParameterList parameters = new WebServiceParameterList(parameter);

                        User user = UserFactory.CreatePopulatedInstanceFromServer(User.class, parameters, true);

                        Message message = new Message();
                        message.obj = user;
                        handler.sendMessage(message);
                    } catch (Exception ex) {
                        intellibuildApp.handleException(ex, (AppCompatActivity) AddressFragment.this.getActivity());
                    }
                }
            }).start();
        }
        return mUser;
    }

    /**
     * Lets the host read a field's current text by resource id after the user has edited it.
     */
    public String getTextViewValue(int resId){
        return getTextView(resId).getText().toString();
    }

    private TextView getTextView(int resId){
        return (TextView)mView.findViewById(resId);
    }

    /**
     * Whitespace-only text counts as empty, since it is trimmed first.
     */
    protected boolean editTextIsEmpty(EditText editText){
        String string = editText.getText().toString().trim();
        if (string.equals("")){
            return true;
        }
        return false;
    }

    /**
     * Checks the street, then the town or city, then the contact number, and stops at the first
     * empty one with a toast naming the type, e.g. "Please supply a town or city for the Shipping
     * address". It returns true only when all three have text.
     */
    public boolean validate(){
        if (editTextIsEmpty(getEditText(R.id.order_edittext_street_number_and_name_cash)))
        {
            intellibuildApp.ShowToastFromAnyThread(("Please supply a street number and name for the " + type + " address"));
        } else if (editTextIsEmpty(getEditText(R.id.order_edittext_town_or_city_cash)))
        {
            intellibuildApp.ShowToastFromAnyThread("Please supply a town or city for the " + type + " address");
        } else if (editTextIsEmpty(getEditText(R.id.order_edittext_contact_number_cash))) {
            intellibuildApp.ShowToastFromAnyThread("Please supply a mobile number for the " + type + " address");
        } else {
            return true;
        }
        return false;
    }

    public enum AddressType
    {
        Billing, Shipping
    }
}
