/*
 * Instead of searching itself, forwards each new search or suggestion-view intent to
 * MaterialVariantSearchActivity with the current mRfqVariantInfo, and waits for a result under
 * SELECT_VARIANT_REQUEST_CODE. ACTION_SEARCH intents pass on the query text and ACTION_VIEW
 * intents pass on their data URI. Any other action still launches the search activity, carrying
 * only the variant info.
 */
package com.pelvazo.intellibuild.activities;

import android.app.SearchManager;
import android.content.Intent;

import com.pelvazo.intellibuild.utils.Constants;
import com.pelvazo.intellibuild.utils.Logger;

public abstract class BaseMaterialVariantSelfSearchActivity extends BaseMaterialVariantSearchSuggestionsActivity {

	private static Logger logger = new Logger(BaseMaterialVariantSelfSearchActivity.class);

	@Override
	protected void onNewIntent(Intent intent) {
		handleIntent(intent);
	}
	private void handleIntent(Intent intent) {
		logger.debug("Handling intent: " + intent);
		Intent lSearchIntent = new Intent(getApplicationContext(), MaterialVariantSearchActivity.class);
		if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
			lSearchIntent.setAction(Intent.ACTION_SEARCH);
			lSearchIntent.putExtra(SearchManager.QUERY, intent.getStringExtra(SearchManager.QUERY));
		} else if (Intent.ACTION_VIEW.equals(intent.getAction())) {
			lSearchIntent.setAction(Intent.ACTION_VIEW);
			lSearchIntent.setData(intent.getData());
		}
		lSearchIntent.putExtra("RfqVariantInfo", mRfqVariantInfo);
		logger.debug("Going to search activity: " + lSearchIntent);
		startActivityForResult(lSearchIntent, Constants.SELECT_VARIANT_REQUEST_CODE);
	}
}
