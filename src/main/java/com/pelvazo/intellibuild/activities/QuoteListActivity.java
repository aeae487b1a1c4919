/*
 * Lists the quotes for one calculator, project or ad hoc RFQ, chosen by whichever id extra the
 * launching intent carries. It hosts a QuoteListFragment that receives that id under the same key.
 * Saving goes through ConfirmPasswordDialogFragment. Generating an order passes an accepted
 * quote's id straight into onPasswordCorrect, which picks the order or purchase dialog from the
 * argument bundle. Positive dialog results and successful purchases save the fragment's list, and
 * orders and purchases then reload it. The fragment's expanded group ids are captured on stop and
 * written out with the saved instance state.
 */
package com.pelvazo.intellibuild.activities;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.businessobjects.Calculator;
import com.pelvazo.intellibuild.businessobjects.CalculatorFactory;
import com.pelvazo.intellibuild.businessobjects.Project;
import com.pelvazo.intellibuild.businessobjects.ProjectFactory;
import com.pelvazo.intellibuild.businessobjects.Quote;
import com.pelvazo.intellibuild.businessobjects.QuoteList;
import com.pelvazo.intellibuild.businessobjects.RequestForQuote;
import com.pelvazo.intellibuild.businessobjects.RequestForQuoteFactory;
import com.pelvazo.intellibuild.businessobjects.RequestForQuoteList;
import com.pelvazo.intellibuild.fragments.ConfirmPasswordDialogFragment;
import com.pelvazo.intellibuild.fragments.OrderDialogFragment;
import com.pelvazo.intellibuild.fragments.PurchaseDialogFragment;
import com.pelvazo.intellibuild.fragments.QuoteListFragment;
import com.pelvazo.jsontoorm.exceptions.DatabaseException;
import com.pelvazo.jsontoorm.exceptions.SFAException;

public class QuoteListActivity extends BaseIntellibuildNavDrawerActivity
		implements ConfirmPasswordDialogFragment.ConfirmPasswordDialogListener, OrderDialogFragment.OrderDialogListener,
		PurchaseDialogFragment.PurchaseDialogListener
{
	private          QuoteListFragment            mQuoteListFragment;
	/**
	 * Set once in onCreate; only the selected field below that matches this mode is assigned by
	 * assignFilterBusinessObject.
	 */
	private          ProjectListActivity.Mode     mMode;
	private          Calculator                   mSelectedCalculator;
	private          Project                      mSelectedProject;
	private          RequestForQuote              mSelectedAdHocRfq;

	/**
	 * Expanded-row ids of the quote list, written into the saved instance state under
	 * "ExpandedGroupIds" and "ExpandedChildIds".
	 */
	private long[] expandedGroupIds;
	private long[] expandedChildIds;

	@Override protected int getMainContentView()
	{
		return R.layout.activity_quote_list;
	}

	@Override protected boolean mustGetLocationData()
	{
		return false;
	}

	@Override protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Must run before the branches below, because each branch reads the object that
		// assignFilterBusinessObject loads.
		mMode = assignFilterBusinessObject();

		mQuoteListFragment = new QuoteListFragment();

		// The fragment gets the id under the same key the intent used, so it filters its quotes by
		// the same object.
		Bundle args = new Bundle();
		if (mMode == ProjectListActivity.Mode.Calculator)
		{
			getSupportActionBar().setTitle(String.format("RFQs for %s", mSelectedCalculator.getNameText()));
			args.putString("calculator_id", mSelectedCalculator.getId());
		}
		else if (mMode == ProjectListActivity.Mode.Project)
		{
			getSupportActionBar().setTitle(String.format("RFQs for %s", mSelectedProject.getName()));
			args.putString("project_id", mSelectedProject.getId());
		}
		else if (mMode == ProjectListActivity.Mode.AdHocRfq)
		{
			getSupportActionBar().setTitle(mSelectedAdHocRfq.getName());
			args.putString("ad_hoc_rfq_id", mSelectedAdHocRfq.getId());
		}
		mQuoteListFragment.setArguments(args);

		// replace swaps out whatever fragment the container already holds.
		getSupportFragmentManager().beginTransaction().replace(R.id.quote_list_container, mQuoteListFragment).commit();
	}

	/**
	 * Picks the filter object by priority: calculator_id first, then project_id, then
	 * ad_hoc_rfq_id. For example, an intent carrying both calculator_id and project_id yields
	 * Calculator mode, and only the calculator is loaded. With none of the extras the result stays
	 * Calculator. Factory failures go to handleException and leave the selected field unassigned,
	 * while the mode is still returned.
	 */
	private ProjectListActivity.Mode assignFilterBusinessObject()
	{
		String calculatorId;
		String projectId;
		String adHocRfqId;
		ProjectListActivity.Mode retMode = ProjectListActivity.Mode.Calculator;

		calculatorId = getIntent().getStringExtra("calculator_id");
		// TextUtils.isEmpty treats a missing (null) extra and an empty string alike, so either
		// falls through to the next key.
		if (!TextUtils.isEmpty(calculatorId))
		{
			retMode = ProjectListActivity.Mode.Calculator;

			try
			{
				CalculatorFactory factory = new CalculatorFactory();
				mSelectedCalculator = (Calculator) factory.CreatePopulatedInstance(calculatorId, false);
			}
			catch (SFAException e)
			{
				intellibuildApp.handleException(e, this);
			}
			catch (DatabaseException e)
			{
				intellibuildApp.handleException(e, this);
			}
		}
		else
		{
			projectId = getIntent().getStringExtra("project_id");

			if (!TextUtils.isEmpty(projectId))
			{
				retMode = ProjectListActivity.Mode.Project;

				try
				{
					ProjectFactory factory = new ProjectFactory();
					mSelectedProject = (Project) factory.CreatePopulatedInstance(projectId, false);
				}
				catch (SFAException e)
				{
					intellibuildApp.handleException(e, this);
				}
				catch (DatabaseException e)
				{
					intellibuildApp.handleException(e, this);
				}
			}
			else
			{
				adHocRfqId = getIntent().getStringExtra("ad_hoc_rfq_id");

				if (!TextUtils.isEmpty(adHocRfqId))
				{
					retMode = ProjectListActivity.Mode.AdHocRfq;

					try
					{
						RequestForQuoteFactory factory = new RequestForQuoteFactory();
						mSelectedAdHocRfq = (RequestForQuote) factory.CreatePopulatedInstance(adHocRfqId, false);
					}
					catch (SFAException e)
					{
						intellibuildApp.handleException(e, this);
					}
					catch (DatabaseException e)
					{
						intellibuildApp.handleException(e, this);
					}
				}
			}
		}

		return retMode;
	}

	@Override public boolean onCreateOptionsMenu(Menu menu)
	{
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.quote_list, menu);

		// The Generate Order item is made visible if any quote is Accepted; invalidateOptionsMenu
		// re-runs this method so the check is repeated.
		for (Quote item : mQuoteListFragment.getQuoteList())
		{
			if (item.getStatus() == Quote.Status.Accepted)
			{
				// Unhide the Generate Order menu item
				menu.findItem(R.id.menu_generate_order).setVisible(true);
			}
		}

		return true;
	}

	@Override public boolean onOptionsItemSelected(MenuItem item)
	{
		int id = item.getItemId();

		boolean retVal = true;
		if (id == R.id.menu_generate_order)
		{
			// Only the first accepted quote in list order is ordered; the loop stops there.
			for (Quote item2 : mQuoteListFragment.getQuoteList())
			{
				if (item2.getStatus() == Quote.Status.Accepted)
				{
					promptToOrder(item2);
					break;
				}
			}
		}
		else if (id == R.id.menu_save_quotes)
		{
			boolean nothingToSave = false;

			RequestForQuoteList rfqList = mQuoteListFragment.getRFQList();
			// A null or empty RFQ list, or a null or empty quote list, both count as nothing to
			// save.
			if (rfqList == null || rfqList.size() <= 0)
			{
				nothingToSave = true;
			}
			else
			{
				QuoteList quoteList = mQuoteListFragment.getQuoteList();

				if (quoteList == null || quoteList.size() <= 0)
				{
					nothingToSave = true;
				}
				else
				{
					// This dialog gets no arguments, so onPasswordCorrect later finds neither
					// "quote_id" nor "SubscriptionPurchase" and only refreshes the menu.
					DialogFragment fragment = new ConfirmPasswordDialogFragment();
					fragment.show(this.getSupportFragmentManager(), "ConfirmPasswordDialogFragment");
				}
			}

			if (nothingToSave)
			{
				android.support.v7.app.AlertDialog.Builder dialog = new android.support.v7.app.AlertDialog.Builder(this);
				dialog.setMessage( "There is nothing to save." )
						.setNegativeButton( "OK", new DialogInterface.OnClickListener()
						{
							@Override public void onClick( DialogInterface dialog, int which )
							{
								dialog.cancel();
							}
						} )
						.show();
			}
		}
		else if (id == android.R.id.home)
		{
			// Home closes this screen directly instead of going to the base class.
			finish();
		}
		else
		{
			retVal = super.onOptionsItemSelected(item);
		}

		return retVal;
	}

	private void promptToOrder(Quote quote)
	{
		// The ConfirmPasswordDialogFragment is never shown here; it only carries the argument
		// bundle into onPasswordCorrect. No "cashPurchase" key is put, so getBoolean there returns
		// false and the order dialog is chosen.
		Bundle args = new Bundle();
		DialogFragment fragment = new ConfirmPasswordDialogFragment();

		args.putString("quote_id", quote.getId());
		args.putBoolean("checkPasswordOnServer", false);
		args.putBoolean("cancelButtonOnProgressDialog", true);
		fragment.setArguments(args);
		onPasswordCorrect(fragment);
	}

	@Override
	public void onPasswordCorrect(DialogFragment fragment)
	{
		// Re-runs onCreateOptionsMenu so the Generate Order item reflects the current quote
		// statuses.
		invalidateOptionsMenu();

		if( fragment.getArguments() != null && fragment.getArguments().containsKey("quote_id"))
		{
			// contains quote id
			fragment.dismiss();

			// Example: a bundle holding "quote_id" with "cashPurchase" true opens the
			// PurchaseDialogFragment; if the key is absent or false, getBoolean yields false and
			// the OrderDialogFragment opens.
			if (fragment.getArguments().getBoolean("cashPurchase"))
			{
				// show purchase dialog
				PurchaseDialogFragment paypalFragment = new PurchaseDialogFragment();
				// The next dialog receives the same arguments bundle object, so every key put by
				// the caller reaches it.
				paypalFragment.setArguments(fragment.getArguments());
				paypalFragment.show(getSupportFragmentManager(), "CashPurchaseFragment");
			}
			else
			{
				OrderDialogFragment orderFragment = new OrderDialogFragment();
				orderFragment.setArguments(fragment.getArguments());
				orderFragment.show(getSupportFragmentManager(), "OrderFragment");
			}
			intellibuildApp.ShowToastFromAnyThread("Selected quotes accepted");
		}

		// This check is independent of the quote_id branch, so a bundle holding both keys opens
		// both dialogs.
		if( fragment.getArguments() != null && fragment.getArguments().containsKey("SubscriptionPurchase"))
		{
			// show purchase dialog
			PurchaseDialogFragment paypalFragment = new PurchaseDialogFragment();
			paypalFragment.setArguments(fragment.getArguments());
			paypalFragment.show(getSupportFragmentManager(), "PurchaseFragment");
		}
	}

	@Override
	public void onPasswordIncorrect(DialogFragment fragment)
	{
		intellibuildApp.ShowToastFromAnyThread("Incorrect Password");
	}

	@Override
	public void onDialogPositiveClick(DialogFragment dialog)
	{

		// The list is saved for a positive click from any dialog; only an OrderDialogFragment also
		// triggers a reload.
		try
		{
			mQuoteListFragment.SaveList();
		}
		catch (DatabaseException e)
		{
			intellibuildApp.handleException(e, this);
		}
		catch (SFAException e)
		{
			intellibuildApp.handleException(e, this);
		}

		// Reload the list after an order
		if (dialog instanceof OrderDialogFragment)
		{
			mQuoteListFragment.ReloadList();
		}
	}

	@Override
	public void onDialogNegativeClick(DialogFragment dialog)
	{
	}

	@Override
	public void onPurchaseSuccess(DialogFragment fragment)
	{
		try
		{
			mQuoteListFragment.SaveList();
		}
		catch (DatabaseException e)
		{
			intellibuildApp.handleException(e, this);
		}
		catch (SFAException e)
		{
			intellibuildApp.handleException(e, this);
		}

		// The reload runs even when the save above fails, because its exceptions are only handled,
		// not rethrown.
		mQuoteListFragment.ReloadList();
	}

	@Override
	public void onPurchaseFailed()
	{

	}

	@Override
	public void onActivationReady(String credentials, String verificationCode, String orderNumber )
	{
	}

	@Override
	public void onCashPurchaseStarted(DialogFragment fragment)
	{
		// Uses the same "PurchaseFragment" tag as the subscription path in onPasswordCorrect,
		// while the cash branch there uses "CashPurchaseFragment".
		PurchaseDialogFragment paypalFragment = new PurchaseDialogFragment();
		paypalFragment.setArguments(fragment.getArguments());
		paypalFragment.show(getSupportFragmentManager(), "PurchaseFragment");
	}

	@Override
	protected void onStop()
	{
		super.onStop();
		// Snapshot of the fragment's expanded groups, taken while the fragment still exists.
		expandedGroupIds = mQuoteListFragment.getExpandedGroupIds();
	}

	@Override public void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		expandedGroupIds = mQuoteListFragment.getExpandedGroupIds();
		// Child ids are written as currently held in the field; group ids are refreshed from the
		// fragment just before.
		outState.putLongArray("ExpandedGroupIds", expandedGroupIds);
		outState.putLongArray("ExpandedChildIds", expandedChildIds);
	}

	@Override protected void onRestoreInstanceState(Bundle savedInstanceState)
	{
		super.onRestoreInstanceState(savedInstanceState);
		savedInstanceState.getLongArray("ExpandedGroupIds");
		savedInstanceState.getLongArray("ExpandedChildIds");
	}
}
