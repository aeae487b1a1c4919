/*
 * Refreshes one user from the server by id through UserFactory on a background thread, then builds
 * a User with CreatePopulatedInstance and hands it to the listener, which receives null if any
 * step threw.
 */
package com.pelvazo.intellibuild.task;

import android.support.v7.app.AppCompatActivity;

import com.pelvazo.intellibuild.businessobjects.User;
import com.pelvazo.intellibuild.businessobjects.UserFactory;
import com.pelvazo.intellibuild.businessobjects.UserList;
import com.pelvazo.intellibuild.webservices.WebServiceAsyncTask;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.FilterParameter;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.WebServiceParameter;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.WebServiceParameterList;

public class RefreshCurrentUserTask extends WebServiceAsyncTask<String, Void, User> {
    private RefreshCurrentUserListener mListener;
    private String mUserId;

    public RefreshCurrentUserTask(AppCompatActivity context, String userId, RefreshCurrentUserListener listener) {
        super(context);

        mUserId = userId;
        mListener = listener;
    }

    @Override
    protected User doInBackground(String... params) {
        User user = null;

        // The id goes into a SLASH-type parameter, unlike the QUERY_STRING filters used by the
        // other refresh tasks.
        WebServiceParameter queryStringParams = new WebServiceParameter(WebServiceParameter.WebServiceParameterType.SLASH);
        queryStringParams.addParameter(new FilterParameter("_id", mUserId));

        try {
            // refresh this User
            UserFactory userFactory = new UserFactory();
            userFactory.FetchListFromServerAndUpdateLocalDetails(User.class,
                    UserList.class,
                    new WebServiceParameterList(queryStringParams), true, false);

            // Runs only after the fetch call returns, so an exception from the fetch skips it and
            // user stays null.
            user = (User) userFactory.CreatePopulatedInstance(mUserId, false);

        } catch (Exception ex) {
            // Errors are sent to Crashlytics instead of the Logger used elsewhere, and are not
            // rethrown.
            com.crashlytics.android.Crashlytics.logException(ex);
        }

        return user;
    }

    @Override
    protected void onPostExecute(User user) {
        super.onPostExecute(user);

        // The listener is called without checking isCancelled, unlike the other tasks here.
        mListener.onUserRefreshed(user);
    }

}
