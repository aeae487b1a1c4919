/*
 * Shows a searchable, filterable list of professionals and opens a detail screen when one is
 * tapped. onCreateView wires up the list, three spinners and the activity's search box, then
 * getProfessionals shows what the factories hold and starts RefreshProfessionalsTask, whose
 * callback rebuilds the categories and forces a reload. Every load goes through loadProfessionals,
 * which asks the host ProfessionalSearchActivity for the current location and decides whether to
 * rebuild. loadCurrentProfessionals then builds summaries from the factories, filterByLocation
 * trims them by distance, sortBy orders them and limitProfessionals keeps at most ten. The
 * mCanView flag gates reloads from the input listeners, and lastLocation records the location the
 * last filtered load used.
 */
package com.pelvazo.intellibuild.fragments;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import carbon.widget.RecyclerView;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.activities.ProfessionalDetailActivity;
import com.pelvazo.intellibuild.activities.ProfessionalSearchActivity;
import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.intellibuild.adapters.ProfessionalAdapter;
import com.pelvazo.intellibuild.adapters.ProfessionalSummary;
import com.pelvazo.intellibuild.businessobjects.Professional;
import com.pelvazo.intellibuild.businessobjects.ProfessionalCategory;
import com.pelvazo.intellibuild.businessobjects.ProfessionalCategoryFactory;
import com.pelvazo.intellibuild.businessobjects.ProfessionalCategoryList;
import com.pelvazo.intellibuild.businessobjects.ProfessionalCompanyLogoFactory;
import com.pelvazo.intellibuild.businessobjects.ProfessionalCompanyLogoList;
import com.pelvazo.intellibuild.businessobjects.ProfessionalFactory;
import com.pelvazo.intellibuild.businessobjects.ProfessionalList;
import com.pelvazo.intellibuild.businessobjects.ProfessionalMemberContact;
import com.pelvazo.intellibuild.businessobjects.ProfessionalProfilePictureFactory;
import com.pelvazo.intellibuild.businessobjects.ProfessionalProfilePictureList;
import com.pelvazo.intellibuild.businessobjects.ProfessionalProjectPictureFactory;
import com.pelvazo.intellibuild.businessobjects.ProfessionalProjectPictureList;
import com.pelvazo.intellibuild.task.RefreshProfessionalsListener;
import com.pelvazo.intellibuild.task.RefreshProfessionalsTask;
import com.pelvazo.intellibuild.utils.Constants;
import com.pelvazo.intellibuild.utils.IntellibuildUtils;
import com.pelvazo.intellibuild.utils.LocationUtils;
import com.pelvazo.intellibuild.utils.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ProfessionalSearchFragment extends ProfessionalBaseFragment
{
    private static Logger logger = new Logger(ProfessionalSearchFragment.class);

    private ProfessionalAdapter mAdapter;
    private RecyclerView mRecyclerView;
    private GridLayoutManager mLayoutManager;

    private Spinner mCategorySpinner;
    private Spinner mLocationSpinner;
    private Spinner mSortBySpinner;
    private TextView mNoProfessionalsText;
    private EditText mSearchText;
    private ProgressBar mSearchProgressBar;

    /**
     * Stays false until getProfessionals has done its first load, so spinner or text callbacks
     * that fire before then do not start a forced reload.
     */
    private boolean mCanView = false;

    /**
     * Location handed to the last load that filtered by location; isLocationReloadRequired
     * measures movement from it, and it stays null until a load runs with a non-null location.
     */
    private Location lastLocation;

    /**
     * Creates the fragment with an empty arguments bundle; nothing here reads those arguments.
     */
    public static ProfessionalSearchFragment getInstance()
    {
        ProfessionalSearchFragment fragment = new ProfessionalSearchFragment();
        fragment.setArguments(new Bundle());

        return fragment;
    }

    /**
     * Called to have the fragment instantiate its user interface view.
     * This will be called between onCreate(Bundle) and onActivityCreated(Bundle).
     * It is recommended to only inflate the layout in this method and move logic
     * that operates on the returned View to onViewCreated(View, Bundle)
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflating with a null parent means the layout root's layout_ attributes are not resolved
        // against the container; the fragment manager attaches the returned view.
        View view = inflater.inflate(R.layout.fragment_professional_search, null);

        mSearchProgressBar = (ProgressBar) view.findViewById(R.id.progress_bar);

        mRecyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        // A span count of one makes the grid a single vertical column.
        mLayoutManager = new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        View.OnClickListener onClickListener = new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The clicked view is a direct child of the recycler view, so its layout position
                // indexes the adapter data, and that item's id is sent to the detail screen as the
                // "id" extra.
                int itemPosition = mRecyclerView.getChildLayoutPosition(view);
                ProfessionalSummary item = mAdapter.getData(itemPosition);
                Intent intent = new Intent(getActivity(), ProfessionalDetailActivity.class);
                intent.putExtra("id", item.getId());

                startActivity(intent);
            }
        };
        mAdapter = new ProfessionalAdapter(getActivity(), onClickListener, R.layout.list_item_professional);
        mRecyclerView.setAdapter(mAdapter);

        mCategorySpinner = (Spinner) view.findViewById(R.id.category);
        mLocationSpinner = (Spinner) view.findViewById(R.id.location);
        mSortBySpinner = (Spinner) view.findViewById(R.id.sort_by);
        // The search box is looked up in the activity's layout, not the fragment's, so the host
        // activity must already contain it; if it does not, mSearchText is null and setListeners
        // fails when adding the text watcher.
        mSearchText = (EditText) getActivity().findViewById(R.id.search_professional_text);
        mNoProfessionalsText = (TextView) view.findViewById(R.id.loading_professionals_text);

        // Both spinners need adapters before getProfessionals runs, because
        // loadCurrentProfessionals and filterByLocation read their selected items; mCanView keeps
        // the listeners idle until that first load is done.
        initLocationSpinner();
        initSortBySpinner();
        setListeners();
        getProfessionals();

        return view;
    }

    /**
     * The first load is not forced, so here it only happens if a location is known or the testing
     * server is in use; the listeners are then enabled and the background refresh started, whose
     * callback reloads with the forced flag.
     */
    private void getProfessionals()
    {
        displayCategories();
        loadProfessionals(false);
        mCanView = true;

        refreshProfessionalData();
    }

    private void refreshProfessionalData()
    {
        // loadProfessionals reads this progress bar's visibility to choose between the loading
        // message and the empty-result message for an empty list.
        RefreshProfessionalsTask refreshProfessionalsTask = new RefreshProfessionalsTask((AppCompatActivity) getActivity(), mSearchProgressBar, new RefreshProfessionalsListener()
        {
            @Override
            public void loadedProfessionals()
            {
                // Categories are rebuilt because the refresh may have changed them. The reload is
                // forced, so the refreshed data is shown whenever a location is known.
                displayCategories();
                loadProfessionals(true);
            }
        });

        refreshProfessionalsTask.execute();
    }

    /**
     * Rebuilds the category spinner from the factory on each call, with an extra "All" entry of id
     * "0" at position 0; loadCurrentProfessionals turns that id into a null category before
     * querying.
     */
    private void displayCategories()
    {
        ProfessionalCategoryFactory factory = new ProfessionalCategoryFactory();
        ProfessionalCategoryList categories = factory.getCategories();
        logger.debug("Displaying categories: " + categories.size());

        ProfessionalCategory professionalCategory = new ProfessionalCategory();
        professionalCategory.setDescription("All");
        professionalCategory.setId("0");
        categories.insertElementAt(professionalCategory, 0);
        CalculatorDetailFragment.populateSimpleSpinnerWithBBOList(mCategorySpinner, categories, (AppCompatActivity) getActivity());
    }

    /**
     * Initialise the location spinner and set the default location.
     */
    private void initLocationSpinner()
    {
        CharSequence[] entries = getResources().getTextArray(R.array.professional_locations);
        String defaultValueText = getString(R.string.default_professional_location);
        // If no entry equals the default location text, pos stays 0 and the first entry is
        // preselected; passing false to setSelection selects without animation.
        int pos = 0;

        for (int i = 0; i < entries.length; i++)
        {
            CharSequence text = entries[i];

            if (defaultValueText.equals(text))
            {
                pos = i;
                break;
            }
        }

        ArrayAdapter<CharSequence> adapter = new ArrayAdapter<CharSequence>(getActivity(), R.layout.simple_spinner_item, entries);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        mLocationSpinner.setAdapter(adapter);
        mLocationSpinner.setSelection(pos, false);
    }

    /**
     * Initialise the sort by spinner.
     */
    private void initSortBySpinner()
    {
        CharSequence[] entries = getResources().getTextArray(R.array.professional_sort_by);
        String defaultValueText = getString(R.string.default_professional_sort_by);
        // Same matching rule as the location spinner: with the default text at index 2, the third
        // sort option is preselected, and with no match the first one is.
        int pos = 0;

        for (int i = 0; i < entries.length; i++)
        {
            CharSequence text = entries[i];

            if (defaultValueText.equals(text))
            {
                pos = i;
                break;
            }
        }

        ArrayAdapter<CharSequence> adapter = new ArrayAdapter<CharSequence>(getActivity(), R.layout.simple_spinner_item, entries);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        mSortBySpinner.setAdapter(adapter);
        mSortBySpinner.setSelection(pos, false);
    }

    private void setListeners()
    {
        // One listener serves all three spinners, so changing any of them runs a forced reload
        // once mCanView is true; a forced reload still does nothing when no location is known
        // unless the testing server is in use.
        AdapterView.OnItemSelectedListener onItemSelectedListener = new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {
                if (mCanView)
                    loadProfessionals(true);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent)
            {
            }
        };
        mCategorySpinner.setOnItemSelectedListener(onItemSelectedListener);
        mLocationSpinner.setOnItemSelectedListener(onItemSelectedListener);
        mSortBySpinner.setOnItemSelectedListener(onItemSelectedListener);
        mSearchText.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                // Runs on every edit, so typing "plumb" one letter at a time starts five separate
                // reloads.
                if (mCanView)
                    loadProfessionals(true);
            }

            @Override
            public void afterTextChanged(Editable s)
            {
            }
        });
    }

    private void loadProfessionals(boolean forceReload)
    {
        logger.debug("loadProfessionals()");
        // isAdded guards against running while detached, when getActivity would be null; the cast
        // below requires the host to be ProfessionalSearchActivity.
        if (isAdded())
        {
            ProfessionalSearchActivity parentActivity = (ProfessionalSearchActivity) getActivity();
            Location theLocation = parentActivity.getTheLocation();

            // Rebuilds in three cases: the location is the first known one or has moved far
            // enough, a location exists and the caller forces it, or the app uses the testing
            // server. With a null location, forced, and no testing server, the list is left as it
            // was.
            if (isLocationReloadRequired(theLocation) ||
                    (theLocation != null && forceReload) ||
                    intellibuildApp.appIsUsingTestingServer())
            {
                // Old rows are cleared before the new list is shown, so results are replaced
                // rather than appended.
                clearProfessionalsData();
                List<ProfessionalSummary> livePros = loadCurrentProfessionals(theLocation);
                mAdapter.displayData(livePros);

                mNoProfessionalsText.setVisibility(mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);

                if (mNoProfessionalsText.getVisibility() == View.VISIBLE)
                {
                    // A null or visible progress bar means data may still be arriving, so an empty
                    // list then reads as loading rather than as no matches.
                    mNoProfessionalsText.setText(mSearchProgressBar == null ||
                            mSearchProgressBar.getVisibility() == View.VISIBLE ?
                            "Loading Professionals..." :
                            "There are no professionals matching this criteria.");
                }
            }
        }
    }

    private boolean isLocationReloadRequired(Location theLocation)
    {
        // Returns true for the first known location and false whenever the current location is
        // null, even if a previous one exists. Only when both are non-null is the distance
        // measured, so lastLocation is never null at distanceBetween.
        if (lastLocation == null && theLocation != null)
        {
            logger.debug("No last location");
            return true;
        }
        else if (theLocation == null)
        {
            logger.debug("Current location is null");
            return false;
        }

        // Get the distance in meters between the last and the current location
        float[] results = new float[1];
        // distanceBetween writes the distance in meters into results[0], which is why a
        // one-element array is passed.
        Location.distanceBetween(lastLocation.getLatitude(),
                lastLocation.getLongitude(),
                theLocation.getLatitude(),
                theLocation.getLongitude(),
                results);

        logger.debug("Last distance between: " + results[0]);

        // Reload professionals if the distance is greater than 2000 meters
        return !(results[0] <= Constants.MINIMUM_DISTANCE_CHANGE);
    }

    private void clearProfessionalsData()
    {
        if (mAdapter != null)
            mAdapter.clearData();
    }

    private List<ProfessionalSummary> loadCurrentProfessionals(final Location location)
    {
        String searchText = mSearchText.getText().toString();
        ProfessionalCategory category = (ProfessionalCategory) mCategorySpinner.getSelectedItem();
        // The category id is narrowed to int, and the "All" entry's id 0 becomes null, as does a
        // missing selection, so the factory receives null rather than 0.
        Integer catId = category != null ? Long.valueOf(category.getIdAsLong()).intValue() : null;
        if (catId != null && catId == 0)
            catId = null;

        ProfessionalFactory factory = new ProfessionalFactory();
        ProfessionalList pros = factory.getProfessionals(searchText, catId);
        logger.debug("Got professionals from db: " + pros.size());
        // Each image kind is fetched twice for the same professionals, once with first argument 1
        // and once with 0, and both lists go to the lookup helpers for every professional below.
        ProfessionalCompanyLogoList companyLogos = new ProfessionalCompanyLogoFactory().getLogosForPros(1, pros);
        ProfessionalProfilePictureList profilePictures = new ProfessionalProfilePictureFactory().getLogosForPros(1, pros);
        ProfessionalCompanyLogoList allCompanyLogos = new ProfessionalCompanyLogoFactory().getLogosForPros(0, pros);
        ProfessionalProfilePictureList allProfilePictures = new ProfessionalProfilePictureFactory().getLogosForPros(0, pros);
        ProfessionalProjectPictureList projectPictures = new ProfessionalProjectPictureFactory().getProjectPicturesForProfessionals(1, pros);
        ProfessionalProjectPictureList allProjectPictures = new ProfessionalProjectPictureFactory().getProjectPicturesForProfessionals(0, pros);
        List<ProfessionalSummary> allPros = new ArrayList<>();

        for (Professional professional : pros)
        {
            ProfessionalSummary summary = new ProfessionalSummary();
            summary.setId(professional.getIdAsLong());
            summary.setName(professional.getName());
            summary.setRating(professional.getRating());
            summary.setTelephone(professional.getTelephone());
            summary.setCell(professional.getCell());
            summary.setWebSite(professional.getWebAddress());

            // The first member contact with getIsContact() equal to 1 becomes the summary's
            // contact; if none is flagged, no contact is set.
            if (professional.getMemberContacts().size() > 0)
            {
                for (ProfessionalMemberContact memberContact : professional.getMemberContacts())
                {
                    if (memberContact.getIsContact() == 1)
                    {
                        summary.setContact(memberContact);
                        break;
                    }
                }
            }

            // Coordinates are copied only when both are non-zero, so a professional with a zero
            // latitude or longitude keeps the summary's own values for both.
            if (professional.getLatitude() != 0 && professional.getLongitude() != 0)
            {
                summary.setLatitude(professional.getLatitude());
                summary.setLongitude(professional.getLongitude());
            }

            ImageSummary professionalImage = findCompanyLogoOrProfileImage(companyLogos, allCompanyLogos, profilePictures, allProfilePictures, professional.getId());
            if (professionalImage != null)
            {
                summary.setImageId(professionalImage.getImageId());
                summary.setImageType(professionalImage.getImageType());
            }

            // A null or blank project image id leaves the summary's project image unset.
            String projectImageId = findProjectPicture(projectPictures, allProjectPictures, professional.getIdAsLong());
            if (IntellibuildUtils.isNotNullOrBlank(projectImageId))
                summary.setProjectImageId(projectImageId);

            allPros.add(summary);
        }

        // Order matters: filterByLocation sorts by distance before trimming, so "Nearest5" keeps
        // the five closest. sortBy then reorders what remains, and the limit comes after sorting
        // so the first ten in the chosen order survive.
        filterByLocation(allPros, location);
        sortBy(allPros);
        limitProfessionals(allPros);

        return allPros;
    }

    private void filterByLocation(List<ProfessionalSummary> allPros, final Location location)
    {
        String locationText = (String) mLocationSpinner.getSelectedItem();
        // Spaces are stripped so a label such as "Within 10 kms" becomes "Within10kms" and matches
        // the case-insensitive checks below.
        locationText = locationText.replace(" ", "");

        // With a null location nothing is filtered or sorted, and lastLocation keeps its previous
        // value.
        if (location != null)
        {
            // Recording the location here is what lets later non-forced loads skip rebuilding
            // until the device moves past the threshold.
            lastLocation = location;
            logger.debug("Filtering by location: " + locationText + " for current location: " + location);

            // Distances are computed only when both coordinates are non-zero; otherwise summaries
            // keep whatever distance they held, and the comparator falls back to names.
            if (location.getLatitude() != 0 && location.getLongitude() != 0)
            {
                for (ProfessionalSummary pro : allPros)
                    pro.setDistance(LocationUtils.getDistanceBetween(location.getLatitude(), location.getLongitude(), pro.getLatitude(), pro.getLongitude()));
            }

            // The comparator recomputes and stores both distances on every comparison, giving the
            // same values as the loop above, and orders nearest first.
            Collections.sort(allPros, new Comparator()
            {
                @Override
                public int compare(Object o1, Object o2)
                {
                    return compareByDistanceOrName((ProfessionalSummary) o1, (ProfessionalSummary) o2);
                }

                public int compareByDistanceOrName(ProfessionalSummary pro1, ProfessionalSummary pro2)
                {
                    int compareResult;

                    if (location != null && location.getLatitude() != 0 && location.getLongitude() != 0)
                    {
                        float distance1 = LocationUtils.getDistanceBetween(location.getLatitude(), location.getLongitude(), pro1.getLatitude(), pro1.getLongitude());
                        pro1.setDistance(distance1);
                        float distance2 = LocationUtils.getDistanceBetween(location.getLatitude(), location.getLongitude(), pro2.getLatitude(), pro2.getLongitude());
                        pro2.setDistance(distance2);

                        compareResult = Float.compare(distance1, distance2);
                    }
                    else
                    {
                        compareResult = pro1.getName().compareTo(pro2.getName());
                    }

                    return compareResult;
                }
            });

            // len is taken after sorting; every loop walks from the end, so removing index i never
            // shifts an element still to be visited.
            int len = allPros.size();

            if (locationText.equalsIgnoreCase("Nearest5"))
            {
                // With 8 results, indices 7, 6 and 5 are removed, leaving the five nearest; with
                // five or fewer, the loop does not run.
                for (int i = len - 1; i >= 5; i--)
                {
                    allPros.remove(i);
                }
            }
            else if (locationText.equalsIgnoreCase("Within5kms"))
            {
                for (int i = len - 1; i >= 0; i--)
                {
                    ProfessionalSummary professionalSummary = allPros.get(i);

                    // A distance exactly equal to the limit is kept. A label matching none of
                    // these branches leaves the sorted list whole.
                    if (professionalSummary.getDistance() > Constants.FIVE_KM_IN_METRES) allPros.remove(i);
                }
            }
            else if (locationText.equalsIgnoreCase("Within10kms"))
            {
                logger.debug("Within 10kms");
                for (int i = len - 1; i >= 0; i--)
                {
                    ProfessionalSummary professionalSummary = allPros.get(i);

                    if (professionalSummary.getDistance() > Constants.TEN_KM_IN_METRES) allPros.remove(i);
                }
            }
            else if (locationText.equalsIgnoreCase("Within20kms"))
            {
                for (int i = len - 1; i >= 0; i--)
                {
                    ProfessionalSummary professionalSummary = allPros.get(i);

                    if (professionalSummary.getDistance() > Constants.TWENTY_KM_IN_METRES) allPros.remove(i);
                }
            }
            else if (locationText.equalsIgnoreCase("Within50kms"))
            {
                for (int i = len - 1; i >= 0; i--)
                {
                    ProfessionalSummary professionalSummary = allPros.get(i);

                    if (professionalSummary.getDistance() > Constants.FIFTY_KM_IN_METRES) allPros.remove(i);
                }
            }
        }
        else
        {
            logger.error("No available location to sort professionals: " + location);
        }
    }

    /**
     * Sort the professionals by the selected sort by option.
     *
     * @param allPros The list of professionals to sort.
     */
    private void sortBy(List<ProfessionalSummary> allPros)
    {
        String sortByText = (String) mSortBySpinner.getSelectedItem();

        // String.compareTo is case-sensitive, so "Zed" sorts before "alpha". Collections.sort is
        // stable, so professionals with equal names, ratings or distances keep the order left by
        // filterByLocation.
        if (sortByText.equalsIgnoreCase("name"))
        {
            Collections.sort(allPros, new Comparator()
            {
                @Override
                public int compare(Object o1, Object o2)
                {
                    return compareByName((ProfessionalSummary) o1, (ProfessionalSummary) o2);
                }

                public int compareByName(ProfessionalSummary pro1, ProfessionalSummary pro2)
                {
                    return pro1.getName().compareTo(pro2.getName());
                }
            });
        }
        else if (sortByText.equalsIgnoreCase("rating"))
        {
            logger.debug("Sorting by Rating...");
            Collections.sort(allPros, new Comparator()
            {
                @Override
                public int compare(Object o1, Object o2)
                {
                    return compareByRating((ProfessionalSummary) o1, (ProfessionalSummary) o2);
                }

                public int compareByRating(ProfessionalSummary pro1, ProfessionalSummary pro2)
                {
                    // Higher rating is better. That's why pro2 is placed first
                    return Float.valueOf(pro2.getRating()).compareTo(Float.valueOf(pro1.getRating()));
                }
            });
        }
        else if (sortByText.equalsIgnoreCase("distance"))
        {
            // Ascending by the distances stored during filterByLocation; when no location was
            // available, these are whatever the summaries already held.
            Collections.sort(allPros, new Comparator()
            {
                @Override
                public int compare(Object o1, Object o2)
                {
                    return compareByDistance((ProfessionalSummary) o1, (ProfessionalSummary) o2);
                }

                public int compareByDistance(ProfessionalSummary pro1, ProfessionalSummary pro2)
                {
                    return Float.valueOf(pro1.getDistance()).compareTo(Float.valueOf(pro2.getDistance()));
                }
            });
        }
        else
        {
            // Any other option sorts by id, smallest first.
            Collections.sort(allPros, new Comparator()
            {
                @Override
                public int compare(Object o1, Object o2)
                {
                    return compareById((ProfessionalSummary) o1, (ProfessionalSummary) o2);
                }

                public int compareById(ProfessionalSummary pro1, ProfessionalSummary pro2)
                {
                    return Long.valueOf(pro1.getId()).compareTo(Long.valueOf(pro2.getId()));
                }
            });
        }
    }

    private void limitProfessionals(List<ProfessionalSummary> allPros)
    {
        // Drops entries from the end, so 14 results lose their last four; ten or fewer are left
        // untouched.
        while (allPros.size() > 10)
        {
            allPros.remove(allPros.size() - 1);
        }
    }

    /**
     * Update the search results based on the new location.
     */
    public void updateForLocation()
    {
        // Not forced, so results rebuild only for the first known location, a move beyond the
        // threshold, or testing-server mode; a null location leaves the list as it is.
        loadProfessionals(false);
    }
}
