/*
 * Base activity with an action-bar search box whose suggestions come from
 * MaterialVariantSuggestionProvider, scoped to the subclass's material picker id. onResume points
 * the provider at that id and onPause resets it to null, so the scope follows the foreground
 * activity. After onCreateOptionsMenu builds the SearchView, each resume either reopens the
 * suggestion dropdown or collapses the search. mRfqVariantInfo survives recreation through the
 * saved state.
 */
package com.pelvazo.intellibuild.activities;

import android.app.SearchManager;
import android.content.ContentProviderClient;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.adapters.MaterialVariantSuggestionProvider;
import com.pelvazo.intellibuild.adapters.MaterialVariantSuggestionsAdapter;
import com.pelvazo.intellibuild.adapters.RfqVariantInfo;
import com.pelvazo.intellibuild.businessobjects.MaterialPicker;
import com.pelvazo.intellibuild.businessobjects.MaterialPickerFactory;
import com.pelvazo.intellibuild.utils.IntellibuildUtils;
import com.pelvazo.intellibuild.utils.Logger;

public abstract class BaseMaterialVariantSearchSuggestionsActivity extends BaseIntellibuildNavDrawerActivity {
	private static Logger logger = new Logger(BaseMaterialVariantSearchSuggestionsActivity.class);
	protected RfqVariantInfo mRfqVariantInfo;
	protected SearchView mSearchView;
	protected MenuItem mSearchMenuItem;
	@Override
	public void onPause() {
		super.onPause();
		clearContentProvider();
	}

	@Override
	public void onResume() {
		super.onResume();
		setUpContentProvider();
		if(isCheckSearch()) checkSearch();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// The same key is used as an intent extra by BaseMaterialVariantSelfSearchActivity.
		outState.putSerializable("RfqVariantInfo", mRfqVariantInfo);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		mRfqVariantInfo = (RfqVariantInfo) savedInstanceState.getSerializable("RfqVariantInfo");
	}

	protected abstract int getMenuId();
	protected abstract Long getMaterialPickerId();
	/**
	 * Subclasses return false to skip reopening or collapsing the search box on resume.
	 */
	protected boolean isCheckSearch(){ return true;}


	private void setUpContentProvider() {
		Long picker_id = getMaterialPickerId();
		// A null id leaves the provider's current id unchanged rather than clearing it.
		if (picker_id != null) {
			setProviderId(picker_id);
		}
	}

	private void clearContentProvider() {
		setProviderId(null);
	}

	private void setProviderId(Long providerId) {
		// The client is looked up by authority and its local provider is cast, so the provider
		// must run in this app's process. The client is released right after the id is set.
		ContentProviderClient provider = getContentResolver().acquireContentProviderClient("com.pelvazo.intellibuild.adapters.MaterialVariantSuggestionProvider");
		((MaterialVariantSuggestionProvider) provider.getLocalContentProvider()).setMaterialProviderId(providerId);
		provider.release();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(getMenuId(), menu);
		// Get the SearchView and set the searchable configuration
		SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
		mSearchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();
		mSearchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
		// The hint names the picker type only when the id is non-null and a matching picker
		// exists. Otherwise the hint from the searchable configuration stays.
		Long picker_id = getMaterialPickerId();
		if (picker_id != null) {
			MaterialPickerFactory factory = new MaterialPickerFactory();
			MaterialPicker picker = factory.getMaterialPicker(picker_id);
			if (picker != null) {
				mSearchView.setQueryHint(getString(R.string.search_for_type,intellibuildApp.app().getMaterialPickerType(picker.getType())));
			}
		}

		mSearchMenuItem = menu.findItem(R.id.menu_search);
		mSearchView.setSuggestionsAdapter(new MaterialVariantSuggestionsAdapter(this, searchManager.getSearchableInfo(getComponentName()), mSearchView));

		return true;
	}

	/**
	 * Does nothing while mSearchView is still null, that is, before onCreateOptionsMenu has run.
	 */
	private void checkSearch() {
		if (mSearchView != null) {
			String query = mSearchView.getQuery().toString();
			if (IntellibuildUtils.isNotNullOrBlank(query)) {
				mSearchView.requestFocus();
				displaySuggestions(mSearchView);
			} else{
				closeSearch();
			}
		}

	}

	/**
	 * Walks the view tree depth-first to find the AutoCompleteTextView and show its dropdown. The
	 * return exits only the current level, so later siblings of an enclosing group can still be
	 * visited.
	 */
	private void displaySuggestions(ViewGroup viewGroup) {
		for (int x = 0; x < viewGroup.getChildCount(); x++) {
			View view = viewGroup.getChildAt(x);
			if (view instanceof ViewGroup) {
				displaySuggestions((ViewGroup) view);
			} else if (view instanceof AutoCompleteTextView) {
				AutoCompleteTextView myAutoComplete = (AutoCompleteTextView) view;
				myAutoComplete.showDropDown();
				return;
			}
		}
	}

	private void closeSearch() {
		if (mSearchView != null) {
			mSearchView.clearFocus();
			// Clears the text without submitting it, then iconifies the view.
			mSearchView.setQuery("", false);
			mSearchView.setIconified(true);
		}
		if (mSearchMenuItem != null) {
			MenuItemCompat.collapseActionView(mSearchMenuItem);
			mSearchMenuItem.collapseActionView();
		}
	}
}
