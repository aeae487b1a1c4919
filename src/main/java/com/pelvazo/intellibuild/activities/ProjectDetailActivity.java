package com.pelvazo.intellibuild.activities;

import android.content.Intent;
import android.os.Bundle;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.adapters.CalculatorListAdapter;
import com.pelvazo.intellibuild.businessobjects.OrderFactory;
import com.pelvazo.intellibuild.businessobjects.Project;
import com.pelvazo.intellibuild.businessobjects.ProjectFactory;
import com.pelvazo.intellibuild.businessobjects.RequestForQuote;
import com.pelvazo.intellibuild.businessobjects.RequestForQuoteFactory;
import com.pelvazo.intellibuild.calculations.interfaces.IRequestForQuote;
import com.pelvazo.intellibuild.fragments.OrderDialogFragment;
import com.pelvazo.intellibuild.fragments.ProjectDetailFragment;

/**
 * Hosts ProjectDetailFragment for the "project_id" extra, and opens the screens its calculator,
 * order and job lists ask for.
 */
public class ProjectDetailActivity extends BaseIntellibuildNavDrawerActivity implements CalculatorListAdapter.CalculatorListAdapterActivity {

  private ProjectDetailFragment mFragment;
  private String mProjectId;

  @Override
  protected boolean mustGetLocationData() {
    return false;
  }

  @Override
  protected int getMainContentView() {
    return R.layout.activity_project_detail;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    mProjectId = getIntent().getStringExtra("project_id");
    if(savedInstanceState == null) {
      mFragment = new ProjectDetailFragment();
      // The fragment reads "project_id" and "projectDetailsTab" from its arguments.
      mFragment.setArguments(getIntent().getExtras());
    } else {
      mFragment = (ProjectDetailFragment) getSupportFragmentManager().getFragment(savedInstanceState, "ProjectDetailFragment");
    }

    getSupportFragmentManager().beginTransaction().replace(R.id.container, mFragment).commit();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    getSupportFragmentManager().putFragment(outState, "ProjectDetailFragment", mFragment);
  }

  /**
   * Coming back from an added calculator, order or job shows it in the lists.
   */
  @Override
  protected void onRestart() {
    super.onRestart();
    mFragment.reloadLists();
  }

  @Override
  public void addAdHocRfq() {
    try {
      Project project = ProjectFactory.CreatePopulatedInstance(Project.class, mProjectId, false);
      String orderNumber = OrderFactory.getDefaultOrderNumber(OrderDialogFragment.Mode.RFQ, null, null, project);
      RequestForQuote rfq = new RequestForQuoteFactory().CreateInstance(mProjectId, null, true, IRequestForQuote.Status.New, false, orderNumber, null);
      rfq.SaveToLocalDataBase(false, true);

      Intent intent = new Intent(this, MaterialSearchActivity.class);
      intent.putExtra("adhoc_rfq_id", rfq.getId());
      intent.putExtra("projectId", mProjectId);
      intent.putExtra("ad_hoc_rfq_is_new", true);
      startActivity(intent);
    } catch (Exception e) {
      intellibuildApp.handleException(e);
    }
  }

  @Override
  public void addCalculator() {
    Intent intent = new Intent(this, CalculatorSelectActivity.class);
    intent.putExtra(CalculatorSelectActivity.PROJECT_ID, mProjectId);
    startActivity(intent);
  }

  @Override
  public void addJob() {
    Intent intent = new Intent(this, PostJobActivity.class);
    intent.putExtra("project_id", mProjectId);
    startActivity(intent);
  }

  /**
   * A job that is still new opens on the job screen, where it can be changed.
   */
  @Override
  public void showJobScreenForJob(String jobId) {
    Intent intent = new Intent(this, PostJobActivity.class);
    intent.putExtra("JobId", jobId);
    startActivity(intent);
  }

  @Override
  public void showMaterialListForCalculator(String calculatorId) {
    Intent intent = new Intent(this, RFQMaterialListActivity.class);
    intent.putExtra("calculator_id", calculatorId);
    startActivity(intent);
  }

  @Override
  public void showMaterialListForRfq(String rfqId) {
    Intent intent = new Intent(this, RFQMaterialListActivity.class);
    intent.putExtra("ad_hoc_rfq_id", rfqId);
    intent.putExtra("ad_hoc_rfq_is_new", false);
    startActivity(intent);
  }

  /**
   * The job's screen lists the tenders the professionals made on it.
   */
  @Override
  public void showTenderListForJob(String jobId) {
    Intent intent = new Intent(this, JobDetailsActivity.class);
    intent.putExtra("JobId", jobId);
    startActivity(intent);
  }
}
