/*
 * Lists suppliers the user can pick for a set of materials and returns the chosen supplier's id to
 * the hosting activity. The location and material ids come from the arguments built by
 * getInstance, or from a saved state. Each change to the activity's name search box rebuilds the
 * list through loadSuppliers. That method searches merchants, sorts them by distance and keeps up
 * to a fixed cap; in the original PQS mode it also filters by stock and adds a leading Nearest 5
 * entry. Tapping a row finishes the activity with RESULT_OK and a SupplierId extra.
 */
package com.pelvazo.intellibuild.fragments;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.intellibuild.adapters.SupplierSelect;
import com.pelvazo.intellibuild.adapters.SupplierSelectAdapter;
import com.pelvazo.intellibuild.businessobjects.Merchant;
import com.pelvazo.intellibuild.businessobjects.MerchantFactory;
import com.pelvazo.intellibuild.businessobjects.MerchantList;
import com.pelvazo.intellibuild.businessobjects.MerchantMaterialFactory;
import com.pelvazo.intellibuild.utils.Constants;
import com.pelvazo.intellibuild.utils.LocationUtils;
import com.pelvazo.jsontoorm.exceptions.DatabaseException;
import com.pelvazo.jsontoorm.exceptions.SFAException;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class SelectSupplierFragment extends BaseIntellibuildFragment
{
	/**
	 * Keys shared by the arguments bundle and the saved-state lookups, so both sources are read
	 * the same way.
	 */
	private static final String MATERIAL_IDS = "MaterialIds";
	private static final String CURRENT_LOCATION = "CurrentLocation";
	private EditText mNameSearch;
	private RecyclerView mRecyclerView;
	private SupplierSelectAdapter mAdapter;
	private Location mLocation;
	private DecimalFormat mDecimalFormat = new DecimalFormat("0.00");
	private long[] mMaterialIds;

	/**
	 * The location may be null. The material ids array may be null or empty, which turns off the
	 * stock filter.
	 */
	public static SelectSupplierFragment getInstance(Location location, long[] materialIds)
	{
		SelectSupplierFragment selectSupplierFragment = new SelectSupplierFragment();
		Bundle arguments = new Bundle();
		arguments.putParcelable(CURRENT_LOCATION, location);
		arguments.putLongArray(MATERIAL_IDS, materialIds);
		selectSupplierFragment.setArguments(arguments);
		return selectSupplierFragment;
	}

	/**
	 * A saved state is read instead of the arguments only when it holds the key; otherwise the
	 * arguments are used.
	 */
	private Location getLocation(Bundle savedInstanceState)
	{
		Location location = null;
		if (savedInstanceState != null && savedInstanceState.containsKey(CURRENT_LOCATION))
		{
			location = savedInstanceState.getParcelable(CURRENT_LOCATION);
		}
		else
		{
			Bundle arguments = getArguments();
			if (arguments != null)
			{
				location = arguments.getParcelable(CURRENT_LOCATION);
			}
		}
		return location;
	}

	/**
	 * Returns null when neither bundle holds the array.
	 */
	private long[] getMaterialIds(Bundle savedInstanceState)
	{
		long[] materialIds = null;
		if (savedInstanceState != null && savedInstanceState.containsKey(MATERIAL_IDS))
		{
			materialIds = savedInstanceState.getLongArray(MATERIAL_IDS);
		}
		else
		{
			Bundle arguments = getArguments();
			if (arguments != null)
			{
				materialIds = arguments.getLongArray(MATERIAL_IDS);
			}
		}
		return materialIds;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		mLocation = getLocation(savedInstanceState);
		mMaterialIds = getMaterialIds(savedInstanceState);

		// Inflate the layout for this fragment
		View view = inflater.inflate(R.layout.fragment_select_supplier, null);
		
		mRecyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
		mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
		
		View.OnClickListener onClickListener = new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				// The position is taken from the tapped row view itself, so it indexes the
				// adapter's current list. In the original PQS mode, position 0 is the Nearest 5
				// entry, which returns SupplierId 0.
				int itemPosition = mRecyclerView.getChildLayoutPosition(view);
				SupplierSelect supplierSelect = mAdapter.getItem(itemPosition);
				Intent result = new Intent();
				result.putExtra("SupplierId", supplierSelect.getId());
				getActivity().setResult(Activity.RESULT_OK, result);
				getActivity().finish();
			}
		};
		
		mAdapter = new SupplierSelectAdapter(getActivity(), R.layout.list_item_supplier_select, onClickListener);
		mRecyclerView.setAdapter(mAdapter);

		// The search box is looked up in the activity's layout, not in this fragment's view, so
		// the host must already have a view with that id when this runs.
		mNameSearch = (EditText) getActivity().findViewById(R.id.name_search);

		mNameSearch.addTextChangedListener(new TextWatcher()
		{
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count)
			{
				// Each keystroke reruns the full search and rebuilds the adapter data.
				loadSuppliers();
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after)
			{

			}

			@Override
			public void afterTextChanged(Editable s)
			{

			}
		});

		loadSuppliers();

		return view;
	}

	private void loadSuppliers() {
        String nameSearch = mNameSearch.getText().toString();

		MerchantFactory merchantFactory = new MerchantFactory();
		MerchantList merchantList = merchantFactory.searchByNameOrClientCodeForCurrentUser(nameSearch);

		merchantList.sortMerchantsByLocation(mLocation);

		List<SupplierSelect> supplierSelects = new ArrayList<SupplierSelect>();

		int size = merchantList.size();
		// The cap limits the entries added, not the merchants scanned: the loop below keeps
		// walking the sorted list past filtered-out merchants until the cap is met or the list
		// ends.
		if (size > Constants.MAX_SUPPLIERS_SELECTION)
		{
			size = Constants.MAX_SUPPLIERS_SELECTION;
		}
		
		int listSize = 0;
		while (supplierSelects.size() < size && listSize < merchantList.size())
		{
			Merchant merchant = merchantList.get(listSize);
			// Stock filtering applies only in the original PQS mode; otherwise every merchant up
			// to the cap is shown.
			if (isMaterialsStockedByMerchant(merchant) || !intellibuildApp.isOriginalPqsFunctionality())
			{
				String distanceString = "";
				Float distance = null;
				if (mLocation != null)
				{
					distance = LocationUtils.getDistanceBetween(mLocation.getLatitude(), mLocation.getLongitude(), merchant.getLatitude(), merchant.getLongitude());
					// The distance is divided by 1000 and shown with two decimals, so 2500 becomes
					// 2.50km. With no location, the distance stays null and the label stays empty.
					distanceString = mDecimalFormat.format(distance / 1000) + "km";
				}
				SupplierSelect supplierSelect = new SupplierSelect(merchant.getIdAsLong(), merchant.getName(), distance, distanceString, merchant.getImageName());
				supplierSelects.add(supplierSelect);
			}
			listSize++;
		}
		
		if (intellibuildApp.isOriginalPqsFunctionality())
		{
			SupplierSelect nearest = new SupplierSelect(0L, "Nearest 5", null, "", null);
			// This entry is added after the cap is applied, so the list can hold one more than
			// MAX_SUPPLIERS_SELECTION entries.
			supplierSelects.add(0, nearest);
		}

		mAdapter.displayData(supplierSelects);

	}

	/**
	 * A merchant counts as stocking the materials if it has a record for at least one of them, not
	 * all of them. With no ids, every merchant passes; if a lookup throws, the exception is
	 * handled and the merchant is excluded.
	 */
	private boolean isMaterialsStockedByMerchant(Merchant merchant)
	{
		if (mMaterialIds == null || mMaterialIds.length == 0)
		{
			return true;
		}
		
		try
		{
			MerchantMaterialFactory merchantMaterialFactory = new MerchantMaterialFactory();
			for (long materialId : mMaterialIds)
			{
				if (merchantMaterialFactory.getMerchantMaterialForMerchantAndMaterial(merchant.getIdAsLong(), materialId) != null)
				{
					return true;					
				}
			}
			return false;
		}
		catch (SFAException e)
		{
			intellibuildApp.handleException(e);
		}
		catch (DatabaseException e)
		{
			intellibuildApp.handleException(e);
		}
		return false;
	}
}
