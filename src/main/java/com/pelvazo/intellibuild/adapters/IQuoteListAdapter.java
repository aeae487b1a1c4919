/*
 * Declares what callers may do with a quote list adapter: supply request-for-quote groups and a
 * list of quote lists, register a confirmation-check listener, and populate, save, count and
 * refresh.
 */
package com.pelvazo.intellibuild.adapters;

import com.pelvazo.intellibuild.businessobjects.Quote;
import com.pelvazo.intellibuild.businessobjects.RequestForQuote;
import com.pelvazo.intellibuild.utils.ui.IConfirmedCheckListener;

import java.util.ArrayList;

public interface IQuoteListAdapter {

    public void populateMaps();
    public void setConfirmedCheckListener(IConfirmedCheckListener listener);
    public void SaveList();
    public int getCount();
    public void notifyDataSetChanged();
    void setGroups(ArrayList<RequestForQuote> mGroups);
    void setChildren(ArrayList<ArrayList<Quote>> mChildren);
}
