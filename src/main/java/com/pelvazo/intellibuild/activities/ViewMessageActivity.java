/*
 * Shows a text message passed in the launching intent on a full-screen page with a toolbar back
 * arrow and a translucent status bar. If the message is blank the activity closes at once. Toolbar
 * and navigation arrow and back press all just finish the activity, and the toolbar is stretched
 * by the status bar height so its content sits below the translucent status bar.
 */
package com.pelvazo.intellibuild.activities;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.utils.IntellibuildUtils;

public class ViewMessageActivity extends BaseIntellibuildFragmentActivity {

    private Toolbar mToolbar;

    @Override
    protected boolean mustGetLocationData() {
        return false;
    }

    @Override
    protected boolean activityMustAdjustResize() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_message);
        setUpToolbar();
        setStatusBarTranslucent(true);
        // A null or blank message gives nothing to show, so the activity finishes instead.
        String message = getIntent().getStringExtra("Message");
        if (IntellibuildUtils.isNotNullOrBlank(message)) {
            TextView messageText = (TextView) findViewById(R.id.message);
            messageText.setText(message);
        } else {
            finish();
        }
    }

    protected void setUpToolbar() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        if (mToolbar != null) {
            setSupportActionBar(mToolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // The toolbar's navigation arrow goes through onBackPressed, which finishes the
            // activity.
            mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
            mToolbar.setNavigationIcon(getNavigationIcon());
        }
    }

    /**
     * Tints the back arrow with the colour from getNavigationIconColour using SRC_IN, so the
     * arrow's shape takes that colour; subclasses can change the colour by overriding that method.
     */
    protected Drawable getNavigationIcon() {
        Drawable navigationIcon = intellibuildApp.getContext().getResources().getDrawable(getBackArrowIcon());
        int colour = getNavigationIconColour();
        navigationIcon.setColorFilter(intellibuildApp.getContext().getResources().getColor(colour), PorterDuff.Mode.SRC_IN);
        return navigationIcon;
    }

    protected int getNavigationIconColour() {
        return R.color.white;
    }

    private int getBackArrowIcon() {
        return R.drawable.ic_arrow_back_white_24dp;
    }

    @Override
    protected void setStatusBarTranslucent(boolean makeTranslucent) {
        View toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            int statusBarHeight = 0;
            // The status bar height is added only on KitKat and later when translucency is asked
            // for; otherwise zero is added and the layout is unchanged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && makeTranslucent) {
                statusBarHeight = getStatusBarHeight();
            }
            RelativeLayout.LayoutParams lp = ((RelativeLayout.LayoutParams) toolbar.getLayoutParams());
            // Example: with a 24 px status bar, a toolbar 56 px tall becomes 80 px, and the 24 px
            // top padding pushes its content below the status bar.
            lp.height += statusBarHeight;
            toolbar.setPadding(0, statusBarHeight, 0, 0);
            adjustViewsForStatusBarForHeight(statusBarHeight);
        }
        if (makeTranslucent) {
            // The window flag is set or cleared to match the layout change above.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

}
