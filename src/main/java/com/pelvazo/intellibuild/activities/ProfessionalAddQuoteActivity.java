/*
 * Hosts the add-quote fragment and listens to an address-confirmation dialog, passing the user's
 * choice on to the fragment. The fragment is either created fresh or restored from saved state
 * under a fixed key, then placed in the container. Results from child screens are routed by
 * request code. A newly created project's id is handed to the fragment, while a returned job
 * tender request closes this screen with RESULT_OK so its caller can act on it.
 */
package com.pelvazo.intellibuild.activities;

import android.content.Intent;
import android.location.Address;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.fragments.ConfirmAddressDialogFragment;
import com.pelvazo.intellibuild.fragments.ProfessionalAddQuoteFragment;
import com.pelvazo.intellibuild.utils.Constants;
import com.pelvazo.intellibuild.utils.Logger;

public class ProfessionalAddQuoteActivity extends BaseIntellibuildNavDrawerActivity implements
                                                                                    ConfirmAddressDialogFragment.ConfirmAddressDialogFragmentListener {
  private static Logger logger = new Logger(ProfessionalQuoteActivity.class);

  private ProfessionalAddQuoteFragment mFragment;

  @Override
  protected boolean hasHamburgerMenu() {
    return false;
  }

  @Override
  protected boolean activityMustAdjustResize() {
    return false;
  }

  @Override
  protected boolean mustGetLocationData() {
    return false;
  }

  @Override
  protected int getMainContentView() {
    return R.layout.activity_professional_add_quote;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    if (savedInstanceState == null) {
      mFragment = ProfessionalAddQuoteFragment.getInstance();
    } else {
      mFragment = (ProfessionalAddQuoteFragment)getSupportFragmentManager().getFragment(savedInstanceState,
                                                                          "ProfessionalAddQuoteFragment");
    }

    getSupportFragmentManager().beginTransaction().replace(R.id.container, mFragment).commit();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    getSupportFragmentManager().putFragment(outState, "ProfessionalAddQuoteFragment", mFragment);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    logger.debug("Activity result: " + resultCode +" requestCode: " + requestCode);
    // The project branch needs RESULT_FIRST_USER, not RESULT_OK; any other result code for this
    // request is ignored.
    if(requestCode == Constants.CREATE_PROJECT_REQUEST_CODE && resultCode == RESULT_FIRST_USER) {
      if(mFragment != null) {
        mFragment.createdNewProject(data.getStringExtra("PROJECT_ID"));
      }
    } else if(requestCode == Constants.CREATE_PROFESSIONAL_JOB_TENDER_REQUEST_CODE) {
      setResult(RESULT_OK);
      finish();
    }
  }

  @Override public void onDialogPositiveClick(DialogFragment dialog) {
    // Only the address dialog is handled; other dialog types are neither forwarded nor dismissed
    // here.
    if(dialog instanceof ConfirmAddressDialogFragment) {
      Address selectedAddress = ((ConfirmAddressDialogFragment)dialog).getSelectedAddress();
      // A null selection goes to its own "no address" callback instead of passing null on to the
      // fragment.
      if(selectedAddress == null) {
        if(mFragment != null) {
          mFragment.handleNoAddressSelected();
        }
      } else {
        if(mFragment != null) {
          mFragment.handleAddressSelected(selectedAddress);
        }
      }
      // The dialog is dismissed after forwarding, whether or not the fragment was present.
      dialog.dismiss();
    }
  }

  /**
   * A negative click leaves the fragment untouched and does not dismiss the dialog here.
   */
  @Override public void onDialogNegativeClick(DialogFragment dialog) {

  }
}
