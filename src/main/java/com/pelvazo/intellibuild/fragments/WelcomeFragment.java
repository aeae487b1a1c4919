/*
 * Builds the home screen by inflating its layout and giving each tile a click handler that leads
 * somewhere else. The menu icon opens the drawer of the host activity, and the logo opens the
 * homepage address in whatever app handles it. The calculator and product-search tiles first ask
 * RequestForQuoteFactory for a temporary quote request and pass its id to the next screen through
 * the host's navigateToActivity. The supplier tile navigates the same way but without a quote, and
 * the projects tile starts the project list directly. The handlers cast the host to
 * WelcomeActivity or BaseIntellibuildNavDrawerActivity, so any other host fails with
 * ClassCastException on the first tap.
 */
package com.pelvazo.intellibuild.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.activities.BaseIntellibuildNavDrawerActivity;
import com.pelvazo.intellibuild.activities.CalculatorSelectActivity;
import com.pelvazo.intellibuild.activities.MaterialSearchActivity;
import com.pelvazo.intellibuild.activities.ProjectListActivity;
import com.pelvazo.intellibuild.activities.SupplierActivity;
import com.pelvazo.intellibuild.activities.WelcomeActivity;
import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.intellibuild.businessobjects.RequestForQuote;
import com.pelvazo.intellibuild.businessobjects.RequestForQuoteFactory;
import com.pelvazo.intellibuild.utils.Analytics;

public class WelcomeFragment extends BaseIntellibuildFragment {

    public WelcomeFragment(){
    }

    /**
     * Attaches an empty argument Bundle, because this fragment reads no arguments.
     */
    public static WelcomeFragment getInstance() {
        WelcomeFragment fragment = new WelcomeFragment();

        Bundle args = new Bundle();

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A null parent means the root element's layout parameters are not resolved against any
        // container.
        View view = inflater.inflate(R.layout.fragment_welcome, null);
        view.findViewById(R.id.menu_image).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ((WelcomeActivity) getActivity()).openNavDrawer();
            }
        });
        view.findViewById(R.id.image).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The address comes from a string resource, and ACTION_VIEW lets the system choose
                // the app that opens it.
                final Uri uri = Uri.parse(getString(R.string.homepage));
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });

        view.findViewById(R.id.advanced_sales).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    // Only this path logs to analytics, and it does so before the quote request is
                    // created.
                    Analytics.logStartedCalculators(null);
                    // The factory is called on every tap, and the request's id and project id go
                    // to the next screen as extras.
                    RequestForQuote rfq = RequestForQuoteFactory.createTempRFQ();
                    Intent list;
                    list = new Intent(getActivity(), CalculatorSelectActivity.class);
                    list.putExtra("adhoc_rfq_id", rfq.getId());
                    list.putExtra("hashamburger", true);
                    list.putExtra("project_id", rfq.getProjectId());
                    ((BaseIntellibuildNavDrawerActivity)getActivity()).navigateToActivity(R.id.calculate, list);
                } catch (Exception e) {
                    // A failure anywhere in creation or navigation goes to the app's handler, and
                    // the tap then does nothing more.
                    intellibuildApp.handleException(e);
                }
            }
        });

        view.findViewById(R.id.branch_locator_layout).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent list;
                // Supplier search needs no quote request, so only the target activity and the
                // drawer item id are passed on.
                list = new Intent(getActivity(), SupplierActivity.class);
                ((BaseIntellibuildNavDrawerActivity)getActivity()).navigateToActivity(R.id.suppliers, list);
            }
        });

        view.findViewById(R.id.quick_sales).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    RequestForQuote rfq = RequestForQuoteFactory.createTempRFQ();
                    Intent list;
                    list = new Intent(getActivity(), MaterialSearchActivity.class);
                    list.putExtra("adhoc_rfq_id", rfq.getId());
                    list.putExtra("hashamburger", true);
                    // Unlike the calculator path, this one marks the request as new and sends no
                    // project id.
                    list.putExtra("ad_hoc_rfq_is_new", true);
                    ((BaseIntellibuildNavDrawerActivity)getActivity()).navigateToActivity(R.id.products, list);
                } catch (Exception e) {
                    intellibuildApp.handleException(e);
                }
            }
        });

        View mProjectButton = view.findViewById(R.id.projects);
        // The projects button is optional in the layout, so a layout without it still inflates and
        // runs without error.
        if (mProjectButton != null) {
            mProjectButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    Intent intent;
                    intent = new Intent(getActivity(), ProjectListActivity.class);
                    // CLEAR_TOP removes any activities above an existing project list in the task,
                    // and this path bypasses the drawer's navigateToActivity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
            });
        }

        return view;
    }

}
