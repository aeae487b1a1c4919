/*
 * Reads a user's record from the server by email and saves it locally again, then reports success
 * to an optional listener. doInBackground builds a query-string Email filter and asks UserFactory
 * for a populated User. On a non-null result it passes the user to LoginActivity.saveUser and then
 * logs its wallet amount and change date. The progress bar goes to the base class constructor
 * rather than being kept here. onPostExecute forwards the outcome unless the task was cancelled,
 * and skips the call when no listener was given.
 */
package com.pelvazo.intellibuild.task;

import android.support.v7.app.AppCompatActivity;
import android.widget.ProgressBar;

import com.pelvazo.intellibuild.activities.LoginActivity;
import com.pelvazo.intellibuild.businessobjects.User;
import com.pelvazo.intellibuild.businessobjects.UserFactory;
import com.pelvazo.intellibuild.utils.Logger;
import com.pelvazo.intellibuild.webservices.WebServiceAsyncTask;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.FilterParameter;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.WebServiceParameter;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.WebServiceParameterList;

public class RefreshUserFromServerTask  extends WebServiceAsyncTask<Void, Void, Boolean> {
    private static Logger logger = new Logger(RefreshUserFromServerTask.class);

    private String email;
    private RefreshUserListener listener;

    public RefreshUserFromServerTask(AppCompatActivity activity, ProgressBar bar, String email, RefreshUserListener listener) {
        super(activity, bar);
        this.email = email;
        this.listener = listener;
    }

    @Override
    protected Boolean doInBackground(Void... strings) {
        // Stays false when the server returns no user or any step throws. The save runs inside the
        // try, so a failure there is also caught and reported as false.
        Boolean success = false;

        logger.debug("Refreshing user from server: " + email);

        User refreshedUser = null;
        try {
            WebServiceParameter wp = new WebServiceParameter(WebServiceParameter.WebServiceParameterType.QUERY_STRING);
            wp.addParameter(new FilterParameter("Email", email));

            refreshedUser = UserFactory.CreatePopulatedInstanceFromServer(
                    User.class, new WebServiceParameterList(wp), true);
            // A null user leaves the stored copy untouched and the result false.
            if (refreshedUser != null) {
                //save the user details again
                LoginActivity.saveUser(refreshedUser, null, false);

                logger.debug("Successfully refreshed user: " + refreshedUser.getEmailAddress() +
                        " walletAmount: " + refreshedUser.getWalletAmount() +
                        " TimeStamp: " + refreshedUser.getChangeDate());
                success = true;
            }
        } catch (Exception ex) {
            logger.error("Unable to refresh the user from the server: ", ex);
        }

        return success;
    }

    @Override
    protected void onPostExecute(Boolean successful) {
        super.onPostExecute(successful);

        if (!this.isCancelled()) {
            // A null listener is allowed here, so callers may run the refresh without asking to be
            // told.
            if (listener != null) {
                listener.refreshedUser(successful);
            }
        }
    }
}
