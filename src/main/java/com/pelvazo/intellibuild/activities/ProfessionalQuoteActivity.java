/*
 * Hosts the quote fragment for the job tender named in the "JobTenderId" extra, and adds a
 * terms-and-conditions menu entry that the fragment handles. A result from the add-task screen
 * hands the returned task ids to the fragment. A result from the terms editor hands back the text
 * and the deposit percent. The fragment is restored from saved state under a fixed key.
 */
package com.pelvazo.intellibuild.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.fragments.ProfessionalQuoteFragment;
import com.pelvazo.intellibuild.utils.Constants;

public class ProfessionalQuoteActivity extends BaseIntellibuildNavDrawerActivity {

  private ProfessionalQuoteFragment mFragment;

  @Override
  protected boolean hasHamburgerMenu() {
    return false;
  }

  @Override
  protected boolean mustGetLocationData() {
    return false;
  }

  @Override
  protected int getMainContentView() {
    return R.layout.activity_professional_quote;
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // Inflate the menu; this adds items to the action bar if it is present.
    getMenuInflater().inflate(R.menu.professional_quotes_menu, menu);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // This starts false, so unknown items fall back to the base class. So does the terms item when
    // no fragment exists.
    boolean handled = false;
    // Handle item selection
    switch (item.getItemId()) {
      case R.id.menu_terms_and_conditions: {
        if(mFragment != null) {
          mFragment.showTermsAndConditions();
          handled = true;
        }
        break;
      }
    }
    if(!handled) {
      handled = super.onOptionsItemSelected(item);
    }

    return handled;
  }


  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    if (savedInstanceState == null) {
      // ForceRefresh defaults to false when the caller leaves it out.
      mFragment = ProfessionalQuoteFragment.getInstance(getIntent().getStringExtra("JobTenderId"), getIntent().getBooleanExtra("ForceRefresh", false));
    } else {
      mFragment = (ProfessionalQuoteFragment)getSupportFragmentManager().getFragment(savedInstanceState, "ProfessionalQuoteFragment");
    }

    getSupportFragmentManager().beginTransaction().replace(R.id.container, mFragment).commit();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    getSupportFragmentManager().putFragment(outState, "ProfessionalQuoteFragment", mFragment);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Each branch needs both RESULT_OK and its own request code; any other combination is ignored.
    if(RESULT_OK == resultCode && Constants.ADD_TASK_REQUEST_CODE == requestCode) {
      if (mFragment != null) {
        mFragment.addedTasks(data.getStringArrayExtra("ProfessionalTaskIds"));
      }
    } else if(RESULT_OK == resultCode && Constants.EDIT_TERMS_AND_CONDITIONS_REQUEST_CODE == requestCode) {
      if (mFragment != null) {
        // A missing deposit percent extra arrives as 0.
        mFragment.setTermsAndConditionsText(data.getStringExtra("TandCs"), data.getFloatExtra("QuoteDepositPercent", 0));
      }
    }
  }
}
