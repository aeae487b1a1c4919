package com.pelvazo.intellibuild.activities;

import android.content.Intent;
import android.os.Bundle;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.adapters.CalculatorListAdapter;
import com.pelvazo.intellibuild.businessobjects.Calculator;
import com.pelvazo.intellibuild.businessobjects.CalculatorFactory;
import com.pelvazo.intellibuild.businessobjects.Job;
import com.pelvazo.intellibuild.businessobjects.OrderFactory;
import com.pelvazo.intellibuild.businessobjects.Project;
import com.pelvazo.intellibuild.businessobjects.ProjectFactory;
import com.pelvazo.intellibuild.businessobjects.RequestForQuote;
import com.pelvazo.intellibuild.businessobjects.RequestForQuoteFactory;
import com.pelvazo.intellibuild.calculations.interfaces.IRequestForQuote;
import com.pelvazo.intellibuild.fragments.OrderDialogFragment;
import com.pelvazo.intellibuild.fragments.ProjectDetailFragment;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;

import java.util.Map;

/**
 * Hosts ProjectDetailFragment for the "project_id" extra, and opens the screens its calculator,
 * order and job lists ask for. A calculator or material order whose request for quote was sent is
 * deleted once the user agrees to cancel that request.
 */
public class ProjectDetailActivity extends BaseIntellibuildNavDrawerActivity
    implements CalculatorListAdapter.CalculatorListAdapterActivity, CalculatorListAdapter.Callbacks, RequestForQuote.RFQCancelListener {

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

  /**
   * A row's edit button: a calculator opens for editing, a material order on its list, a job on
   * its job screen.
   */
  @Override
  public void onItemSelected(BaseBusinessObject baseBusinessObject) {
    if (baseBusinessObject instanceof Calculator) {
      Intent intent = new Intent(this, CalculatorDetailActivity.class);
      intent.putExtra(CalculatorDetailActivity.CALCULATOR_ID, baseBusinessObject.getId());
      startActivity(intent);
    } else if (baseBusinessObject instanceof RequestForQuote) {
      showMaterialListForRfq(baseBusinessObject.getId());
    } else if (baseBusinessObject instanceof Job) {
      showJobScreenForJob(baseBusinessObject.getId());
    }
  }

  @Override
  public void onRFQCancelPositiveClick(Map<String, Object> params) {
    try {
      if (params.get(Calculator.SOURCE) == ProjectListActivity.RFQCancellationSource.CalculatorDeleted) {
        String calculatorId = (String) params.get(Calculator.CALCULATOR_ID);
        RequestForQuote rfq = new RequestForQuoteFactory().FindByCalculatorId(calculatorId);
        if (rfq != null) {
          rfq.cancel();
        }
        mFragment.deleteBBO(new CalculatorFactory().CreatePopulatedInstance(calculatorId, false), false);
      } else if (params.get(Calculator.SOURCE) == ProjectListActivity.RFQCancellationSource.AdHocRfqDeleted) {
        RequestForQuote rfq = new RequestForQuoteFactory().CreatePopulatedInstance((String) params.get("rfq_id"), false);
        rfq.cancel();
        mFragment.deleteBBO(rfq, false);
      }
    } catch (Exception e) {
      intellibuildApp.handleException(e);
    }
  }

  @Override
  public void onRFQCancelNegativeClick() {
  }

  /**
   * Only a project request for quote asks this, and the project's lists hold none.
   */
  @Override
  public void onProjectRFQRemoveCalculatorRFQsPositiveClick(Map<String, Object> params) {
  }

  @Override
  public void onProjectRFQRemoveCalculatorRFQsNegativeClick(Map<String, Object> params) {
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
