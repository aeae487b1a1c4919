/*
 * Binds a list of quotes into selectable rows, through either the RecyclerView path
 * (onCreateViewHolder/onBindViewHolder) or the older getView path, with both paths filling rows in
 * setupViewHolder. Each row shows the merchant, totals, VAT and delivery fee. Its buttons and
 * colours are chosen from the RFQ status, the quote status and whether the acting user holds a
 * usable account with the merchant. Click handlers find their row's quote at click time through
 * mQuoteViewMap, which maps positions to the holder last bound there; mQuoteExpandedMap keeps each
 * position's detail state. Checking a row's box goes through ConfirmedCheckListener, which accepts
 * that quote, rejects the other checked ones and calls promptToOrder; SaveList later commits those
 * statuses.
 */
package com.pelvazo.intellibuild.adapters;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import carbon.widget.Button;
import carbon.widget.CheckBox;
import carbon.widget.LinearLayout;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.activities.BaseQuoteActivity;
import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.intellibuild.businessobjects.Merchant;
import com.pelvazo.intellibuild.businessobjects.MerchantAccount;
import com.pelvazo.intellibuild.businessobjects.MerchantAccountFactory;
import com.pelvazo.intellibuild.businessobjects.MerchantFactory;
import com.pelvazo.intellibuild.businessobjects.Order;
import com.pelvazo.intellibuild.businessobjects.OrderFactory;
import com.pelvazo.intellibuild.businessobjects.Quote;
import com.pelvazo.intellibuild.businessobjects.RequestForQuote;
import com.pelvazo.intellibuild.businessobjects.User;
import com.pelvazo.intellibuild.calculations.helpers.BaseCalculatorHelper;
import com.pelvazo.intellibuild.calculations.interfaces.IRequestForQuote;
import com.pelvazo.intellibuild.fragments.ConfirmPasswordDialogFragment;
import com.pelvazo.intellibuild.fragments.OrderDialogFragment;
import com.pelvazo.intellibuild.fragments.QuoteMaterialListHelper;
import com.pelvazo.intellibuild.fragments.TnCDialogFragment;
import com.pelvazo.intellibuild.utils.IntellibuildUtils;
import com.pelvazo.intellibuild.utils.Logger;
import com.pelvazo.intellibuild.utils.OrderForm;
import com.pelvazo.intellibuild.utils.ui.IConfirmedCheckListener;
import com.pelvazo.jsontoorm.businessobjects.DataHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

/**
 * Holds a flat list of quotes, so the grouping methods of IQuoteListAdapter are left empty.
 */
public class QuoteListAdapter extends CARecyclerArrayAdapter<RecyclerView.ViewHolder, Quote> implements IQuoteListAdapter {
    private static Logger logger = new Logger(QuoteListAdapter.class);
    /**
     * Attached to every row checkbox when the holder is created, so replacing it later affects
     * only holders created afterwards and the respond flag toggled during binding.
     */
    private IConfirmedCheckListener confirmedCheckListener;
    /**
     * Position to the holder most recently bound at that position; entries are overwritten on
     * rebinding and never removed here. All click lookups search this map by object identity.
     */
    private HashMap<Integer, QuoteViewHolder> mQuoteViewMap = new HashMap<Integer, QuoteViewHolder>();
    /**
     * Expanded or collapsed state per position; a position with no entry counts as collapsed in
     * isChildExpanded.
     */
    private HashMap<Integer, Boolean> mQuoteExpandedMap = new HashMap<Integer, Boolean>();
    /**
     * When non-null, this RFQ is used for every quote instead of each quote's own getRFQ().
     */
    private RequestForQuote thisRfq = null;
    /**
     * Set when the card purchase button is clicked and forwarded as the cashPurchase argument of
     * the password dialog.
     */
    private boolean mIsCashPurchase = false;
    private OrderDialogFragment.Mode mMode;
    /**
     * Captured once at construction from the acting-as user and used to sign the support email.
     */
    User loggedInUser = intellibuildApp.app().getActingAsUser();
    List<Quote> quotesForSearch = null;
    /**
     * Together with the user type and statuses, decides whether the rep PDF button is shown.
     */
    private boolean mShowPdf = false;
    /**
     * Used only to inflate the header of the PDF options dialog.
     */
    private LayoutInflater mLayoutInflater;
    /**
     * Caches images in memory and on disk, and shows a placeholder drawable when the image URI is
     * empty.
     */
    DisplayImageOptions mOptions = new DisplayImageOptions.Builder()
            .cacheInMemory(true).cacheOnDisk(true).resetViewBeforeLoading(false).showImageForEmptyUri(R.drawable.no_available_image_small).build();

    /**
     * A null list is replaced by an empty Vector so the base adapter always has a list, while
     * quotesForSearch keeps the argument as given, so it may be null.
     */
    public QuoteListAdapter(Context context, List<Quote> list, RequestForQuote thisRfq, boolean showPdf, LayoutInflater layoutInflater) {
        super(context, -1, list == null ? new Vector<Quote>() : list);
        this.thisRfq = thisRfq;
        mShowPdf = showPdf;
        mLayoutInflater = layoutInflater;
        this.quotesForSearch = list;
        // Installs the default listener; setConfirmedCheckListener can replace it after
        // construction.
        if (confirmedCheckListener==null)
            confirmedCheckListener = new ConfirmedCheckListener();
    }

    /**
     * Must be called before rows are created for the new listener to receive checkbox events.
     */
    @Override
    public void setConfirmedCheckListener(IConfirmedCheckListener confirmedCheckListener) {
        this.confirmedCheckListener = confirmedCheckListener;
    }

    /**
     * Every row is inflated from the same list_item_quotes layout.
     */
    @Override
    public int getViewTypeCount () {
        return 1;
    }

    /**
     * Wires each holder's listeners once; because a holder is reused across positions, every
     * handler resolves its quote at click time through the holder's showHideButton rather than
     * capturing a quote.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rowView = inflater.inflate(R.layout.list_item_quotes, parent, false);

        final QuoteViewHolder holder = new QuoteViewHolder(rowView);
        holder.confirmCheckBox.setOnCheckedChangeListener(confirmedCheckListener);
        // The clicked view is the button itself, and findViewById on a view returns that view when
        // the id matches, so this yields the same button used as the key for findViewHolder.
        holder.showHideButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Button button = (Button) view.findViewById(R.id.list_item_quotes_show_hide_detail_button);
                QuoteViewHolder holder = findViewHolder(button);
                holder.toggleDetails();
            }
        });

        // Loads the quote's merchant and shows its terms HTML in a dialog; if loading throws, the
        // error is reported and no dialog appears.
        holder.termsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Quote quote = findQuote(holder.showHideButton);
                Merchant merchant = null;
                try {
                    merchant = (Merchant) new MerchantFactory().CreatePopulatedInstance(quote.getMerchantId(), true);
                }
                catch (Exception e) {
                    intellibuildApp.handleException(e);
                }
                if (merchant != null) {
                    String html = merchant.getTermsAndConditions();
                    TnCDialogFragment tnCDialogFragment = new TnCDialogFragment();
                    Bundle args = new Bundle();
                    args.putString("bodyText", html);
                    tnCDialogFragment.setArguments(args);
                    tnCDialogFragment.show(((AppCompatActivity) getContext()).getSupportFragmentManager(), "TnCDialogFragment");
                }
            }
        });

        // Has two roles. Once the RFQ is Confirmed or Ordered it builds an order PDF, looking up
        // the order by quote id first and then by RFQ id. Otherwise it acts as accepting the quote
        // through the checkbox.
        holder.acceptQuoteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Quote quote = findQuote(holder.showHideButton);
                RequestForQuote rfq = thisRfq == null ? quote.getRFQ() : thisRfq;
                if (rfq.getStatus() == IRequestForQuote.Status.Confirmed || rfq.getStatus() == IRequestForQuote.Status.Ordered ) {
                    //PDF generation here
                    OrderDialogFragment orderDialogFragment = new OrderDialogFragment(OrderDialogFragment.Mode.Quote, quote.getId());
                    Order order = null;
                    try {
                        order = new OrderFactory().FindByQuoteId(quote.getId());
                        if (order == null && rfq != null) {
                            order = new OrderFactory().FindByRFQId(rfq.getId());
                        }
                        // Both lookups returned nothing, so an alert is shown instead of a PDF.
                        if (order == null) {
                            new AlertDialog.Builder(getContext())
                                    .setMessage("Unable to find the order for this quote!")
                                    .setNegativeButton("OK", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    })
                                    .create().show();
                        } else {
                            // The OrderForm combines the found order, the acting user and the
                            // RFQ's material list, and needs the context to be an
                            // AppCompatActivity.
                            OrderForm orderForm = new OrderForm(order, intellibuildApp.app().getActingAsUser(),
                                    rfq.getRFQMaterialList(), (AppCompatActivity) getContext());
                            orderDialogFragment.generatePdf(orderForm, rfq);
                        }
                    } catch (Exception e) {
                        intellibuildApp.handleException(e);
                    }
                } else {
                    holder.confirmCheckBox.setChecked(false);
                    holder.confirmCheckBox.setChecked(true);
                }
            }
        });

        // Sets the cash purchase flag before anything else, so that a following checkbox toggle
        // passes cashPurchase true to promptToOrder. For a Confirmed or Ordered RFQ it only
        // verifies that an order exists for the quote, showing an alert when none is found.
        holder.checkoutCashPurchaseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mIsCashPurchase = true;
                Quote quote = findQuote(holder.showHideButton);
                RequestForQuote rfq = thisRfq == null ? quote.getRFQ() : thisRfq;
                if (rfq.getStatus() == IRequestForQuote.Status.Confirmed || rfq.getStatus() == IRequestForQuote.Status.Ordered ) {
                    try {
                        Order order = new OrderFactory().FindByQuoteId(quote.getId());
                        if (order == null) {
                            new AlertDialog.Builder(getContext())
                                    .setMessage("Unable to find the order for this quote!")
                                    .setNegativeButton("OK", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    })
                                    .create().show();
                        }
                    } catch (Exception e) {
                        intellibuildApp.handleException(e);
                    }
                } else {
                    holder.confirmCheckBox.setChecked(false);
                    holder.confirmCheckBox.setChecked(true);
                }
            }
        });

        // Asks whether to include images, then either shares the quote PDF (Share) or only
        // generates it for viewing (View). AlertDialog buttons close the dialog by default, and
        // Share also dismisses it explicitly before generating.
        holder.repOrderPdfButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                View dialogHeader = mLayoutInflater.inflate(R.layout.quote_pdf_dialog, null);
                final CheckBox withImages = (CheckBox) dialogHeader.findViewById(R.id.with_images);
                new AlertDialog.Builder(getContext())
                        .setView(dialogHeader)
                        .setNegativeButton("Share", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                generateQuotePdf(holder, withImages.isChecked(), true);
                            }
                        })
                        .setPositiveButton("View", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                generateQuotePdf(holder, withImages.isChecked(), false);
                            }
                        })
                        .create().show();
            }
        });

        return holder;
    }

    /**
     * Requires the adapter's context to be a BaseQuoteActivity, which performs the actual PDF
     * generation.
     */
    private void generateQuotePdf(QuoteViewHolder holder, boolean includeImages, boolean share) {
        final Quote quote = findQuote(holder.showHideButton);
        ((BaseQuoteActivity) getContext()).generateRqpQuotePDF(quote, includeImages, share);
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates QuoteViewHolder instances.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        super.onBindViewHolder(viewHolder, position);
        setupViewHolder(position, (QuoteViewHolder)viewHolder);
    }



    /**
     * The first parameter is the RFQ and the second is the quote. The result is true when the RFQ
     * is null, Cancelled, Confirmed or Ordered, or when the quote is Cancelled, Rejected, Accepted
     * or Ordered, or when its total rounds to 0. For example, a total of 0.4 rounds to 0 and gives
     * true, while 0.5 rounds to 1 and does not. Because of short-circuiting, quoteItem is only
     * read once the RFQ checks have all failed.
     */
    private boolean isRfqNullOrderedCanceledOrAccepted(RequestForQuote quote, Quote quoteItem){
        return quote == null || quote.getStatus() == IRequestForQuote.Status.Cancelled|| quote.getStatus() == IRequestForQuote.Status.Confirmed || quote.getStatus() == IRequestForQuote.Status.Ordered ||
                quoteItem.getStatus()==Quote.Status.Cancelled ||  quoteItem.getStatus()==Quote.Status.Rejected || quoteItem.getStatus()==Quote.Status.Accepted ||
                quoteItem.getStatus()==Quote.Status.Ordered  ||  Math.round(quoteItem.getTotalValue()) == 0;
    }

    /**
     * Null-safe: a missing RFQ counts as neither confirmed nor ordered.
     */
    private boolean isRfqConfirmedOrOrdered(RequestForQuote quote){
        return quote != null && (quote.getStatus() == IRequestForQuote.Status.Confirmed || quote.getStatus() == IRequestForQuote.Status.Ordered);
    }

    /**
     * Fills a row in one of three states: an accepted quote under a closed RFQ, a closed quote
     * that was not accepted, or an open quote that can still be accepted. It then sets the parts
     * shared by all rows: the PDF button, the supply label, the expansion and the Details button.
     */
    private void setupViewHolder(final int position, final QuoteViewHolder holder) {
        final Quote quote = getItem(position);

        // Rebuilds the material detail view for this quote on every bind, since the holder may
        // previously have shown another quote.
        holder.bindQuote(quote);

        RequestForQuote rfq = thisRfq == null ? quote.getRFQ() : thisRfq;
        Merchant merchant = quote.getMerchant();

        holder.merchantName.setText(merchant != null ? merchant.getName() : "Unknown merchant");
        String name = holder.merchantName.getText().toString();
        String accountNumber =  quote.getId();
        // Tags the merchant name view with the quote id under the name view's own id as key.
        holder.merchantName.setTag(R.id.list_item_quotes_name, quote.getId());

        // The displayed total includes delivery. For example, a total of 1000 with a delivery fee
        // of 150 passes 1150 to the formatter, while the incl and VAT values are shown exactly as
        // the quote provides them.
        Float finalValue = quote.getTotalValue() + quote.getDeliveryFee();

        String merchantImageName = merchant != null ? merchant.getImageName() : null;
        holder.merchantLogo.setTag(merchantImageName);
        // Loads the logo as a square 64dp image, converted to pixels for the current screen
        // density.
        int size = IntellibuildUtils.dpToPixel(getContext(), 64);
        IntellibuildUtils.loadImageLocallyThenRemotely(holder.merchantLogo, merchantImageName, IntellibuildUtils.ImageType.image, IntellibuildUtils.ImageLoadType.normalImage_squared, size, size);

        holder.totalValue.setText("R " + BaseCalculatorHelper.floatToString(finalValue, 2, true));
        holder.totalValueIncl.setText("R " + BaseCalculatorHelper.floatToString(quote.getTotalValueIncl(), 2, true));
        holder.vatValue.setText("R " + BaseCalculatorHelper.floatToString(quote.getVat(), 2, true));

        // A fee of zero or less shows "Collect From Store" and blanks the fee label.
        holder.deliveryFeeText.setText(quote.getDeliveryFee() > 0 ? "R " + BaseCalculatorHelper.floatToString(quote.getDeliveryFee(), 2, true) : "Collect From Store");
        holder.deliveryFeeLabel.setText(quote.getDeliveryFee() > 0 ? getContext().getString(R.string.delivery_fee): "");

        // Disabling the listener while the box is set in code keeps binding an accepted quote from
        // re-running promptToOrder; responses are turned back on right after.
        confirmedCheckListener.setRespondToCheckEvents(false);
        // Ordered counts as accepted, so ordered quotes also show a checked box.
        boolean isAccepted = quote.getStatus() == Quote.Status.Accepted || quote.getStatus() == Quote.Status.Ordered;

        holder.confirmCheckBox.setChecked(isAccepted);
        confirmedCheckListener.setRespondToCheckEvents(true);

        // Decides whether the checkbox can be used; it is applied only at the end of binding.
        Boolean isEnableQuote = true;
        if (isRfqNullOrderedCanceledOrAccepted(rfq, quote)) {
            logger.debug("Rfq ordered, cancelled or accepted...");

            isEnableQuote = false;

            // Under a Confirmed or Ordered RFQ the accept button becomes "Generate Order PDF",
            // matching the PDF branch of its click handler. Otherwise the accepted quote offers no
            // actions.
            if (isAccepted) {
                if (isRfqConfirmedOrOrdered(rfq)) {
                    try {
                        // Shows a placeholder while the order is not yet attached; exceptions from
                        // formatting the required date are only printed.
                        holder.orderNumber.setText(quote.getOrder() != null ? String.format("Order Number: %s (%s)",quote.getOrder().getOrderNumber(), DataHelper.FormatDate(quote.getOrder().getDateRequired())) : "Loading quote details...");

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    holder.acceptQuoteButton.setText("Generate Order PDF");
                    holder.acceptQuoteButton.setTextColor(getContext().getResources().getColor(R.color.pocketqs_dark_blue));
                    holder.acceptQuoteButton.setEnabled(true);
                    holder.checkoutCashPurchaseButton.setVisibility(View.GONE);
                    holder.noAccountHelpLabel.setVisibility(View.GONE);

                } else {
                    holder.acceptQuoteButton.setVisibility(View.GONE);
                    holder.checkoutCashPurchaseButton.setVisibility(View.GONE);
                    holder.noAccountHelpLabel.setVisibility(View.GONE);
                }
            } else {
                // A quote that cannot be accepted is greyed out first, and the text is then chosen
                // by why it is closed.
                disableQuoteFields(holder);
                if (quote.getStatus() != Quote.Status.Cancelled && quote.getStatus() != Quote.Status.Rejected) {
                    // A live quote with no priced total shows "No Prices" on both buttons; they
                    // stay disabled from disableQuoteFields.
                    if (Math.round(quote.getTotalValue()) == 0) {
                        try{
                            // If the quote has no RFQ the exception is swallowed and the view
                            // keeps whatever text it held before.
                            holder.orderNumber.setText("RFQ number "+quote.getRFQ().getCode()); 
                        } catch (Exception ee) {}

                        holder.acceptQuoteButton.setText("No Prices");
                        holder.acceptQuoteButton.setTextColor(getContext().getResources().getColor(R.color.pocketqs_black_54percent));
                        holder.acceptQuoteButton.setVisibility(View.VISIBLE);

                        holder.checkoutCashPurchaseButton.setText("No Prices");
                        holder.checkoutCashPurchaseButton.setTextColor(getContext().getResources().getColor(R.color.pocketqs_black_54percent));
                        holder.checkoutCashPurchaseButton.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Cancelled or rejected quotes show their status name and hide every action.
                    holder.orderNumber.setText("Order " + quote.getStatus());
                    holder.acceptQuoteButton.setVisibility(View.GONE);
                    holder.checkoutCashPurchaseButton.setVisibility(View.GONE);
                    holder.noAccountHelpLabel.setVisibility(View.GONE);
                }
            }
        } else {
            //the rfq is still up for grabs - only can accept or re-accept

            try{
                holder.orderNumber.setText("RFQ number "+quote.getRFQ().getCode());
            } catch (Exception ee) {}
            // Only the non-original flow relabels the accept button; the original flow keeps the
            // layout's label.
            if( !intellibuildApp.isOriginalPqsFunctionality()) {
                holder.acceptQuoteButton.setText("Order on Account");
            }
            holder.checkoutCashPurchaseButton.setText("CARD PURCHASE");
            // Resets colours, visibility and enabled states that a previous bind of this recycled
            // holder may have changed.
            enableQuoteFields(holder);
            long merchantId = quote.getMerchantId();
            logger.verbose("Rfq displaying quote..." + merchantId);
            // Ordering on account needs a usable merchant account and the original flow. In the
            // non-original flow this condition is always true, so only card purchase is offered
            // there.
            if (!hasAccountForMerchant(merchantId) || !intellibuildApp.isOriginalPqsFunctionality()) {
                holder.acceptQuoteButton.setEnabled(false);
                holder.acceptQuoteButton.setVisibility(View.GONE);
                holder.acceptQuoteButton.setTextColor(getContext().getResources().getColor(R.color.pocketqs_black_54percent));
                // The help label offering an account enquiry email appears only in the original
                // flow.
                if (intellibuildApp.isOriginalPqsFunctionality()) {
                        holder.noAccountHelpLabel.setVisibility(View.VISIBLE);
                        holder.noAccountHelpLabel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            sendSupportEmail(quote);
                        }
                    });
                } else {
                    holder.noAccountHelpLabel.setVisibility(View.GONE);
                    holder.noAccountHelpLabel.setOnClickListener(null);
                }
            }
        }

        logger.verbose("Showing PDF button: " + mShowPdf);
        // The rep PDF button is shown only to rep users, only while the quote is not yet accepted
        // or ordered and the RFQ is neither confirmed nor ordered, and only when mShowPdf is true.
        if (intellibuildApp.app().getLoggedInUser().getUserType() == User.UserType.rep) {
            if (quote.getStatus() == Quote.Status.Ordered || quote.getStatus() == Quote.Status.Accepted  || isRfqConfirmedOrOrdered(rfq) || mShowPdf == false) {
                holder.repOrderPdfButton.setVisibility(View.GONE);
            } else {
                holder.repOrderPdfButton.setVisibility(View.VISIBLE);
            }
        } else {
            holder.repOrderPdfButton.setVisibility(View.GONE);
        }

        if (!quote.isFullySupplied()) {
            holder.notAllSuppliedLabel.setVisibility(View.VISIBLE);
        } else {
            holder.notAllSuppliedLabel.setVisibility(View.GONE);
        }

        holder.confirmCheckBox.setEnabled(isEnableQuote);
        // The holder must be registered under this position before expand or collapse, because
        // both look up the position through findPositionForHolder to record the state.
        mQuoteViewMap.put(position, holder);
        // The non-original flow always shows details; otherwise the saved state for this position
        // is restored.
        if (isChildExpanded(position) || !intellibuildApp.isOriginalPqsFunctionality()) {
            holder.expand();
        } else {
            holder.collapse();
        }



        // The Details button is shown only when the RFQ has a non-empty material list; any
        // exception while reading it is reported and the button keeps its current visibility.
        try {
            if (rfq != null) {
                if (rfq != null && rfq.getRFQMaterialList() != null && rfq.getRFQMaterialList().size() != 0)
                    holder.showHideButton.setVisibility(View.VISIBLE);
                else
                    holder.showHideButton.setVisibility(View.GONE);
            } else {
                holder.showHideButton.setVisibility(View.GONE);
            }
        }  catch (Exception e) {
            intellibuildApp.handleException(e);
        }
    }

    /**
     * Opens an email chooser addressed to the support address from resources, pre-filled with an
     * account enquiry naming the merchant and the RFQ code. The quote must have a merchant and an
     * RFQ, since both are dereferenced.
     */
    private void sendSupportEmail(Quote quote) {

        String fullname = loggedInUser.getNameText();
        // The literal name "null null" is treated as having no name, leaving just a line break.
        if (fullname.equalsIgnoreCase("null null"))
            fullname = "\n";
        else
            fullname = fullname+",\n";

        // A missing telephone becomes an empty line, so the signature layout stays the same.
        String telephone = loggedInUser.getTelephoneNumber();
        if (telephone == null)
            telephone = "\n";
        else
            telephone = telephone+"\n";

        String appName = intellibuildApp.getContext().getString(R.string.app_name);

        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.fromParts("mailto", getContext().getResources().getString(R.string.support_email_address), null));
        intent.putExtra(Intent.EXTRA_CC, new String[]{""});
        intent.putExtra(Intent.EXTRA_BCC, new String[]{""});
        intent.putExtra(Intent.EXTRA_SUBJECT, "Account Enquiry for "+quote.getMerchant().getName());
        intent.putExtra(Intent.EXTRA_TEXT, "To whom it may concern,\n\n" +
                "I would like to set up my "+quote.getMerchant().getName()+" account within "+appName+" for Request for RFQ Code "+quote.getRFQ().getCode()+". " +
                "My account number with "+quote.getMerchant().getName()+" is:\n\nRegards,\n"+
                fullname+getNonNullString(loggedInUser.getCompanyName())+"\n"+loggedInUser.getEmailAddress()+"\n"+telephone+".");
        getContext().startActivity(Intent.createChooser(intent, "Send email to "+appName+" support.."));
    }

    /**
     * Lets a missing company name print as nothing instead of "null".
     */
    private String getNonNullString(String value) {
        return value == null ? "" : value;
    }

    /**
     * List-view path: the holder is created once per row view and stored in its tag for reuse, and
     * every call rebinds through setupViewHolder.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        QuoteViewHolder holder;

        if (convertView == null) {
            // create a new view
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.list_item_quotes, parent, false);
            holder = new QuoteViewHolder(convertView);
            holder.confirmCheckBox.setOnCheckedChangeListener(confirmedCheckListener);
            holder.showHideButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Button button = (Button) view.findViewById(R.id.list_item_quotes_show_hide_detail_button);
                    QuoteViewHolder holder = findViewHolder(button);
                    holder.toggleDetails();
                }
            });

            // Long-pressing a row asks to order its quote, which only does anything when the quote
            // is already Accepted. Returning false leaves the event unconsumed.
            convertView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // Here the view is the row root, so findViewById searches inside it for the
                    // Details button that keys the holder lookup.
                    Button button = (Button) view.findViewById(R.id.list_item_quotes_show_hide_detail_button);
                    QuoteViewHolder holder = findViewHolder(button);
                    Quote quote = findQuote(holder.showHideButton);
                    promptToOrder(quote, mIsCashPurchase);
                    return false;
                }
            });
            // and a holder
            // use the holder to store the views, so we dont need to call findViewById
            // every time
            convertView.setTag(holder);
        } else {
            holder = (QuoteViewHolder) convertView.getTag();
        }

        setupViewHolder(position, holder);

        return convertView;
    }

    /**
     * Positions never expanded or collapsed report false.
     */
    public Boolean isChildExpanded(int groupPosition) {
        Integer position = new Integer(groupPosition);
        if (mQuoteExpandedMap.containsKey(position))
            return mQuoteExpandedMap.get(position);
        else
            return false;
    }

    /**
     * Greys the texts with the 54% black colour, halves the logo opacity and disables both action
     * buttons, without changing their visibility.
     */
    private void disableQuoteFields(QuoteViewHolder holder) {
        int disabledColour = getContext().getResources().getColor(R.color.pocketqs_black_54percent);
        holder.merchantName.setTextColor(disabledColour);
        holder.orderNumber.setTextColor(disabledColour);
        holder.notAllSuppliedLabel.setTextColor(disabledColour);
        holder.totalValue.setTextColor(disabledColour);
        holder.totalValueIncl.setTextColor(disabledColour);
        holder.vatValue.setTextColor(disabledColour);

        holder.totalHeader.setTextColor(disabledColour);
        holder.totalInclHeader.setTextColor(disabledColour);
        holder.vatHeader.setTextColor(disabledColour);

        holder.acceptQuoteButton.setEnabled(false);
        holder.checkoutCashPurchaseButton.setEnabled(false);

        holder.merchantLogo.setAlpha(0.5f);
    }

    /**
     * Undoes disableQuoteFields and also makes the accept button visible, so callers that want it
     * hidden must hide it afterwards, as setupViewHolder does.
     */
    private void enableQuoteFields(QuoteViewHolder holder) {
        int enabledColour = getContext().getResources().getColor(R.color.pocketqs_black_87percent);
        int enabledPriceColour = getContext().getResources().getColor(R.color.pocketqs_red);
        holder.merchantName.setTextColor(enabledColour);
        holder.orderNumber.setTextColor(enabledColour);
        holder.notAllSuppliedLabel.setTextColor(enabledColour);
        holder.totalValue.setTextColor(enabledPriceColour);
        holder.totalValueIncl.setTextColor(enabledPriceColour);
        holder.vatValue.setTextColor(enabledPriceColour);

        holder.totalHeader.setTextColor(enabledColour);
        holder.totalInclHeader.setTextColor(enabledColour);
        holder.vatHeader.setTextColor(enabledColour);

        holder.acceptQuoteButton.setVisibility(View.VISIBLE);
        holder.acceptQuoteButton.setTextColor(getContext().getResources().getColor(R.color.pocketqs_dark_blue));
        holder.acceptQuoteButton.setEnabled(true);
        holder.checkoutCashPurchaseButton.setEnabled(true);
        holder.merchantLogo.setAlpha(1.0f);
    }

    /**
     * True only for an existing, non-deleted account whose number is non-empty and is not
     * "CashPurchase" in any letter case. Lookup failures are reported and give false.
     */
    private boolean hasAccountForMerchant(long merchantId) {
        //check if the user has an account for this merchant
        try {
            MerchantAccount merchantAccount = new MerchantAccountFactory().findByUserIdAndMerchantId(merchantId, intellibuildApp.app().getActingAsUser().getId());
            if (merchantAccount != null)
                logger.debug("Got merchantAccount: " + merchantId + " " + merchantAccount.getAccountNumber());
            if (merchantAccount != null && merchantAccount.isDeleted() == false) {
                if (merchantAccount.getAccountNumber() != null && merchantAccount.getAccountNumber().length() > 0) {
                    if (merchantAccount.getAccountNumber().equalsIgnoreCase("CashPurchase") == false) {
                            logger.debug("Using merchant's account: " + merchantAccount.getAccountNumber());
                            return true;
                    }
                }
            }
        } catch (Exception e){
            intellibuildApp.handleException(e, (AppCompatActivity) getContext());
        }
        logger.debug("No merchant account for merchantId: " + merchantId);
        return false;
    }

    /**
     * Returns the first key found whose holder is this exact object, or null when the holder is
     * not registered. HashMap iteration order is unspecified.
     */
    private Integer findPositionForHolder(QuoteViewHolder holder) {
        for (Integer key: mQuoteViewMap.keySet()) {
            QuoteViewHolder currentHolder = mQuoteViewMap.get(key);
            if (currentHolder == holder)
                return key;
        }
        return null;
    }

    /**
     * Matches by identity on the Details button; returns null if no bound holder owns the button.
     */
    private QuoteViewHolder findViewHolder(Button button) {
        for (Integer key: mQuoteViewMap.keySet()) {
            QuoteViewHolder currentHolder = mQuoteViewMap.get(key);
            if (currentHolder.showHideButton == button)
                return currentHolder;
        }
        return null;
    }

    /**
     * Scans every entry without stopping and keeps the last match in iteration order; returns null
     * when no holder owns the button.
     */
    private Quote findQuote(Button button) {
        Quote quote = null;
        for (Integer key: mQuoteViewMap.keySet()) {
            QuoteViewHolder currentHolder = mQuoteViewMap.get(key);
            quote = currentHolder.showHideButton == button ? getItem(key.intValue())  : quote;
        }
        return quote;
    }

    /**
     * Acts only on a quote whose status is already Accepted. It prepares a password dialog with
     * the quote id and flags, but does not show it; it hands the dialog to the activity's
     * onPasswordCorrect. If the activity does not implement the listener, nothing happens.
     */
    public void promptToOrder(Quote quote, boolean isCashPurchase) {
        //a quote has been successfully selected
        final Quote confirmedQuote = quote;

        if (confirmedQuote.getStatus() == Quote.Status.Accepted) {

            //confirm password
            AppCompatActivity activity = (AppCompatActivity) getContext();
            Bundle bundle = new Bundle();
            ConfirmPasswordDialogFragment confirmPasswordDialogFragment;
            confirmPasswordDialogFragment = new ConfirmPasswordDialogFragment();
            bundle.putString("quote_id", confirmedQuote.getId());
            bundle.putBoolean("checkPasswordOnServer", false);
            bundle.putBoolean("cancelButtonOnProgressDialog", true);
            bundle.putBoolean("cashPurchase", isCashPurchase);

            confirmPasswordDialogFragment.setArguments(bundle);
            if (activity instanceof ConfirmPasswordDialogFragment.ConfirmPasswordDialogListener) {
                ConfirmPasswordDialogFragment.ConfirmPasswordDialogListener confirmPasswordDialogListener = (ConfirmPasswordDialogFragment.ConfirmPasswordDialogListener) activity;
                confirmPasswordDialogListener.onPasswordCorrect(confirmPasswordDialogFragment);
            }
        }
    }


    @Override
    public void populateMaps() {
    }

    @Override
    public void setChildren(ArrayList<ArrayList<Quote>> arrayList) {
    }

    @Override
    public void setGroups(ArrayList<RequestForQuote> arrayList) {
    }

    /**
     * Commits the statuses set while checking boxes: Accepted items call accept(), Rejected items
     * call reject(), and all others are left untouched.
     */
    @Override
    public void SaveList() {
        int size = this.getCount();
        for (int i = 0; i < size; i++) {
            Quote item = getItem(i);
            if (item.getStatus() == Quote.Status.Accepted) {
                item.accept();
            } else if (item.getStatus() == Quote.Status.Rejected) {
                item.reject();
            }
        }
    }

    /**
     * Non-static so it can reach the adapter's maps and context.
     */
    class QuoteViewHolder extends RecyclerView.ViewHolder {
        TextView merchantName;
        TextView orderNumber;
        TextView notAllSuppliedLabel;
        TextView totalValue;
        TextView totalValueIncl;
        TextView vatValue;
        TextView totalHeader;
        TextView vatHeader;
        TextView totalInclHeader;
        android.widget.CheckBox confirmCheckBox;
        LinearLayout detailLayout;
        Button showHideButton;
        Button termsButton;
        CircleImageView merchantLogo;
        Button acceptQuoteButton;
        Button checkoutCashPurchaseButton;
        TextView noAccountHelpLabel;
        Button repOrderPdfButton;
        TextView deliveryFeeText;
        TextView deliveryFeeLabel;

        /**
         * Replaced on every bindQuote call, so it always belongs to the quote currently shown.
         */
        QuoteMaterialListHelper materialListHelper;

        public QuoteViewHolder(View view) {
            super(view);
            this.merchantName = (TextView) view.findViewById(R.id.list_item_quotes_name);

            this.orderNumber = (TextView) view.findViewById(R.id.order_number);
            this.notAllSuppliedLabel = (TextView) view.findViewById(R.id.not_all_supplied);

            this.totalValue = (TextView) view.findViewById(R.id.list_item_quotes_total_value);
            this.totalValueIncl = (TextView) view.findViewById(R.id.list_item_quotes_total_value_incl);
            this.vatValue = (TextView) view.findViewById(R.id.list_item_quotes_vat);

            this.totalHeader = (TextView) view.findViewById(R.id.total_header);
            this.vatHeader = (TextView) view.findViewById(R.id.vat_header);
            this.totalInclHeader = (TextView) view.findViewById(R.id.total_incl_header);

            this.confirmCheckBox = (android.widget.CheckBox) view.findViewById(R.id.list_item_quotes_confirm);
            this.detailLayout = (LinearLayout) view.findViewById(R.id.list_item_quotes_linearlayout_detail);
            this.showHideButton = (Button) view.findViewById(R.id.list_item_quotes_show_hide_detail_button);
            this.termsButton = (Button) view.findViewById(R.id.list_item_quotes_tnc_button);
            this.merchantLogo = (CircleImageView) view.findViewById(R.id.merchant_logo);

            this.acceptQuoteButton = (Button) view.findViewById(R.id.accept_quote_button);
            this.checkoutCashPurchaseButton = (Button) view.findViewById(R.id.checkout_cash_purchase_button);

            this.noAccountHelpLabel = (TextView) view.findViewById(R.id.no_account_help_label);
            this.repOrderPdfButton = (Button) view.findViewById(R.id.rep_order_pdf_button);
            this.deliveryFeeText = (TextView) view.findViewById(R.id.deliveryFee);
            this.deliveryFeeLabel = (TextView) view.findViewById(R.id.deliveryFeeLabel);

            // The layout may lack the PDF button. When present, its PDF icon is tinted dark blue
            // and placed above the text (the top compound drawable).
            if (repOrderPdfButton != null) {

                Drawable dr = intellibuildApp.getContext().getResources().getDrawable(R.drawable.ic_picture_as_pdf_black_24dp);
                dr.setColorFilter(intellibuildApp.getContext().getResources().getColor(R.color.pocketqs_dark_blue), PorterDuff.Mode.SRC_IN);
                repOrderPdfButton.setCompoundDrawablesWithIntrinsicBounds(null, dr, null, null);
            }
        }

        /**
         * Reads the state stored under the holder's registered position. setupViewHolder always
         * stores one through expand or collapse, so a bound holder has an entry.
         */
        public Boolean isExpanded() {
            return mQuoteExpandedMap.get(findPositionForHolder(this));
        }

        public void bindQuote(Quote quote) {

            // The tag is the layout id plus the quote's numeric id, printed in decimal. For
            // example, a layout id of 100 and a quote id of 5 give "105".
            String id = String.format("%d", detailLayout.getId() + quote.getIdAsLong());
            this.materialListHelper = new QuoteMaterialListHelper((AppCompatActivity) getContext(), quote.getId());
            materialListHelper.createView((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), detailLayout);
            detailLayout.setTag(id);
        }

        /**
         * Records the state under the holder's position so that rebinding that position restores
         * it.
         */
        public void expand() {
            this.detailLayout.setVisibility(View.VISIBLE);
            this.showHideButton.setText("Collapse");
            mQuoteExpandedMap.put(findPositionForHolder(this), true);
        }

        public void collapse() {
            this.detailLayout.setVisibility(View.GONE);
            this.showHideButton.setText("Details");
            mQuoteExpandedMap.put(findPositionForHolder(this), false);
        }

        /**
         * Flips between expand and collapse using the state last recorded for this holder's
         * position.
         */
        public void toggleDetails() {
            if (isExpanded()) {
                collapse();
            } else {
                expand();
            }
        }
    }

    /**
     * Turns a checked box into an order prompt. Responses are switched off while setupViewHolder
     * sets boxes in code.
     */
    private class ConfirmedCheckListener implements IConfirmedCheckListener {
        private Boolean respondToCheckEvents;

        @Override
        public void setRespondToCheckEvents(Boolean respondToCheckEvents) {

            this.respondToCheckEvents = respondToCheckEvents;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Unchecking is ignored, including the programmatic unchecks made in
            // findQuoteForButton.
            if (respondToCheckEvents) {
                if (isChecked) {
                    Quote quote = findQuoteForButton(buttonView);
                    promptToOrder(quote, mIsCashPurchase);
                }
            }
        }

        /**
         * Marks the quote of the checked box as Accepted, then unchecks every other checked box
         * among registered positions and marks its quote Rejected, leaving one box checked. For
         * example, with position 1 checked, checking position 2 accepts quote 2, unchecks row 1
         * and rejects quote 1. The loop stops at the first holder owning the box.
         */
        private Quote findQuoteForButton(CompoundButton buttonView) {
            Quote resultQuote = null;
            for (Integer key: mQuoteViewMap.keySet()) {
                QuoteViewHolder currentHolder = mQuoteViewMap.get(key);
                if (currentHolder.confirmCheckBox == buttonView) {
                    resultQuote = getItem(key);
                    resultQuote.setStatus(Quote.Status.Accepted);
                    //uncheck and reset all of the other quotes for this rfq
                    for (int i=0; i < getCount(); i++) {
                        Integer otherKey = new Integer(i);
                        if (mQuoteViewMap.get(otherKey) != null) {
                            QuoteViewHolder otherQuoteViewHolder = mQuoteViewMap.get(otherKey);
                            if ((otherQuoteViewHolder.confirmCheckBox != buttonView) && otherQuoteViewHolder.confirmCheckBox.isChecked()){
                                // This uncheck fires onCheckedChanged with false, which the
                                // listener ignores, so it does not recurse into another order
                                // prompt.
                                otherQuoteViewHolder.confirmCheckBox.setChecked(false);
                                Quote otherQuote = getItem(otherKey);
                                otherQuote.setStatus(Quote.Status.Rejected);

                            }
                        }
                    }

                    break;
                }
            }

            return resultQuote;
        }
    }
}
