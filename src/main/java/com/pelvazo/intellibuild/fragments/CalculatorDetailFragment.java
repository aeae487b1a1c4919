/*
 * Provides the shared behaviour of the calculator detail screens: it turns a calculator type id
 * into the matching fragment subclass, loads the calculator's stored values for the id given in
 * the arguments, and copies them into spinners, edit texts, text views and check boxes through
 * key-based setters. Spinner contents come from business-object lists that are kept in a static
 * map keyed by spinner id, so lookups by id or by display text can find positions. Listeners on
 * every collected input view set a change flag and forward the event to abstract hooks. Saving
 * runs the subclass save and then persists the calculator itself; deleting removes the stored
 * values and quote materials before the calculator.
 */
package com.pelvazo.intellibuild.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.intellibuild.businessobjects.Calculator;
import com.pelvazo.intellibuild.businessobjects.CalculatorConstant;
import com.pelvazo.intellibuild.businessobjects.CalculatorConstantFactory;
import com.pelvazo.intellibuild.businessobjects.CalculatorConstantList;
import com.pelvazo.intellibuild.businessobjects.CalculatorValueFactory;
import com.pelvazo.intellibuild.businessobjects.CalculatorValueList;
import com.pelvazo.intellibuild.businessobjects.Material;
import com.pelvazo.intellibuild.businessobjects.MaterialCategory;
import com.pelvazo.intellibuild.businessobjects.MaterialCategoryFactory;
import com.pelvazo.intellibuild.businessobjects.MaterialCategoryGroup;
import com.pelvazo.intellibuild.businessobjects.MaterialCategoryGroupFactory;
import com.pelvazo.intellibuild.businessobjects.MaterialCategoryGroupList;
import com.pelvazo.intellibuild.businessobjects.MaterialCategoryList;
import com.pelvazo.intellibuild.businessobjects.MaterialFactory;
import com.pelvazo.intellibuild.businessobjects.MaterialList;
import com.pelvazo.intellibuild.businessobjects.RequestForQuoteMaterialFactory;
import com.pelvazo.intellibuild.businessobjects.RequestForQuoteMaterialList;
import com.pelvazo.intellibuild.calculations.CalculatorException;
import com.pelvazo.intellibuild.calculations.helpers.BaseCalculatorHelper;
import com.pelvazo.intellibuild.calculations.helpers.CalculatorHelperFactory;
import com.pelvazo.intellibuild.calculations.interfaces.ICalculatorValue;
import com.pelvazo.intellibuild.calculations.interfaces.ICalculatorValueList;
import com.pelvazo.intellibuild.fragments.calculators.BoundaryWallFragment;
import com.pelvazo.intellibuild.fragments.calculators.BrickworkFragment;
import com.pelvazo.intellibuild.fragments.calculators.ConcreteSurfacebedFragment;
import com.pelvazo.intellibuild.fragments.calculators.FillingFragment;
import com.pelvazo.intellibuild.fragments.calculators.FoundationFragment;
import com.pelvazo.intellibuild.fragments.calculators.PlasterAndScreedFragment;
import com.pelvazo.intellibuild.fragments.calculators.RoofCoveringFragment;
import com.pelvazo.intellibuild.fragments.calculators.StaircaseFragment;
import com.pelvazo.intellibuild.fragments.calculators.SuspendedConcreteDeckingFragment;
import com.pelvazo.intellibuild.fragments.calculators.VibracreteFragment;
import com.pelvazo.intellibuild.utils.IntellibuildUtils;
import com.pelvazo.intellibuild.utils.ui.OnItemSelectedListenerWrapper;
import com.pelvazo.intellibuild.utils.ui.TextChangedListenerWrapper;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;
import com.pelvazo.jsontoorm.businessobjects.FilterPredicate;
import com.pelvazo.jsontoorm.exceptions.DatabaseException;
import com.pelvazo.jsontoorm.exceptions.ListFilteredException;
import com.pelvazo.jsontoorm.exceptions.SFAException;
import com.squareup.picasso.MemoryPolicy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Base class for calculator fragments
 */
@SuppressLint( "UseSparseArrays" )
public abstract class CalculatorDetailFragment extends Fragment
{
    // fragment arguments
    public static final String CALCULATOR_ID = "calculator_id";

    /**
     * Calculator id restored from saved state or the fragment arguments in onCreate; every value
     * lookup and every stored value is keyed by it together with a string key.
     */
    protected String              mCalculatorId;
    private   ICalculatorValueList mCalculatorValueList;
    private   CalculatorValueFactory mCalculatorValueFactory;

    /**
     * Reports whether any listener has fired since the last reset in addChangeListeners or the
     * last successful saveCalculator.
     */
    public Boolean getHasChanges()
    {
        return mHasChangesBoolean;
    }

    public void setHasChanges( Boolean hasChanges )
    {
        mHasChangesBoolean = hasChanges;
    }

    /**
     * Set to true by every text, check box and spinner listener, and cleared only by
     * addChangeListeners, a successful save, or setHasChanges.
     */
    private Boolean mHasChangesBoolean = false;

    // spinner lists
    protected static Map<Integer, ArrayList<?>> mSpinnerLists = new HashMap<>();

    /**
     * Input views gathered by addChangeListeners, each map keyed by view id, so two views that
     * share an id keep only the first one found.
     */
    private HashMap<Integer, View> mSpinners  = new HashMap<>();
    private HashMap<Integer, View> mEditTexts = new HashMap<>();
    private HashMap<Integer, View> mCheckBoxes = new HashMap<>();

    protected EditText mTopEditText;

    private Boolean mTwoPaneBoolean;

    public void setTwoPane( Boolean twoPane )
    {
        mTwoPaneBoolean = twoPane;
    }

    /**
     * Reads the field directly and does not trigger the lazy load, so a list that was never loaded
     * counts as empty, just like a loaded list with zero entries.
     */
    public boolean isEmpty()
    {
        return mCalculatorValueList == null || mCalculatorValueList.size() == 0;
    }

    /**
     * Creates the factory on first use and reuses it for every later store call made by this
     * fragment instance.
     */
    protected CalculatorValueFactory getCalculatorValueFactory()
    {
        if ( mCalculatorValueFactory == null )
        {
            mCalculatorValueFactory = new CalculatorValueFactory();
        }
        return mCalculatorValueFactory;
    }

    /**
     * Maps a calculator type id to a new, unconfigured fragment subclass by comparing it against
     * each CalculatorHelperFactory constant in turn; an id that matches none of them gives null,
     * so callers must check the result before adding it.
     */
    public static CalculatorDetailFragment instantiateFragmentForCalculatorTypeId( long id )
    {
        if ( id == CalculatorHelperFactory.FOUNDATION_ID ) // Foundation
        {
            return new FoundationFragment();
        } else if ( id == CalculatorHelperFactory.BRICKWORK_ID ) // Brickwork
        {
            return new BrickworkFragment();
        } else if ( id == CalculatorHelperFactory.BOUNDARYWALL_ID ) // Boundary Wall
        {
            return new BoundaryWallFragment();
        } else if ( id == CalculatorHelperFactory.VIBRACRETE_ID ) // Vibracrete
        {
            return new VibracreteFragment();
        } else if ( id == CalculatorHelperFactory.CONCRETESURFACEBED_ID ) // Concrete Surfacebed
        {
            return new ConcreteSurfacebedFragment();
        } else if ( id == CalculatorHelperFactory.CONCRETE_FLOOR_ID ) // Suspended Concrete Decking
        {
            return new SuspendedConcreteDeckingFragment();
        } else if ( id == CalculatorHelperFactory.FILLING_ID ) // Filling
        {
            return new FillingFragment();
        } else if ( id == CalculatorHelperFactory.STAIR_ID ) // Staircase
        {
            return new StaircaseFragment();
        } else if ( id == CalculatorHelperFactory.ROOF_ID ) // Roof Covering
        {
            return new RoofCoveringFragment();
        } else if ( id == CalculatorHelperFactory.PLASTER_AND_SCREED_ID ) // Plaster / Screed
        {
            return new PlasterAndScreedFragment();
        }
        return null; // no fragment for this calculator type id
    }

    /**
     * Save the calculator values and the calculator details
     */
    public boolean saveCalculator( Boolean generateMaterialList )
    {
        // The summary is cleared before the subclass save and read back only when save returns
        // true, just before calc.Save(); the read value itself is discarded. Any exception from
        // getCalculator, save or Save is passed to the app's handler and the method returns false,
        // as it also does when save returns false. On success the change flag is cleared, and the
        // toast tells apart a material-list run from a plain save.
        try
        {
            Calculator calc = getCalculator();

            // clear summary text and update it
            calc.setSummaryText( null );

            // save
            if ( save( generateMaterialList ) )
            {
                // update summary text
                calc.getSummaryText();

                // save calculator details etc
                calc.Save();

                setHasChanges( false );

                if ( generateMaterialList )
                {
                    intellibuildApp.ShowToastFromAnyThread( "Material list generated" );
                } else
                {
                    intellibuildApp.ShowToastFromAnyThread( "Values saved" );
                }
                return true;
            }
        } catch ( Exception ex )
        {
            intellibuildApp.handleException( ex, (AppCompatActivity) getActivity() );
        }
        return false;
    }

    /**
     * Get the list of calculator values in this calculator
     */
    protected ICalculatorValueList getCalculatorValueList()
    {
        // Loads the values for mCalculatorId on first call. If loading throws, the exception is
        // handled and the field stays null, so the next call tries the load again, and this call
        // returns null to its caller.
        if ( mCalculatorValueList == null )
        {
            // lazy load
            try
            {
                mCalculatorValueList = new CalculatorValueFactory().CreatePopulatedListForCalculatorId( mCalculatorId );
            } catch ( Exception ex )
            {
                intellibuildApp.handleException( ex, (AppCompatActivity) getActivity() );
            }
        }
        return mCalculatorValueList;
    }

    /**
     * setup the image click on the detail fragment
     */
    public void setupImageClick( final View view )
    {
        // Loads the small image from getImage(true) into the calculator image view and makes a tap
        // show the getLargeImageResourceId() image in a dialog. The large bitmap is decoded with a
        // target size taken from the screen size minus 20 and 40 and passed through dpToPixel,
        // then shown on an opaque white background with a Close button that dismisses it.
        ImageView calculatorImageView = (ImageView) view.findViewById( R.id.calculator_image );

        calculatorImageView.setOnClickListener( new View.OnClickListener()
        {
            @Override
            public void onClick( View view )
            {
                ImageView largeImageView = new ImageView( getActivity() );

                Point size = IntellibuildUtils.getScreenSize( (AppCompatActivity) getActivity() );

                Bitmap bitmap = IntellibuildUtils.decodeSampledBitmapFromResource( getResources(), getLargeImageResourceId(),
                        IntellibuildUtils.dpToPixel( getActivity(), size.x - 20 ), IntellibuildUtils.dpToPixel( getActivity(), size.y - 40 ) );
                largeImageView.setImageBitmap( bitmap );
                largeImageView.setBackgroundColor( Color.parseColor( "#FFFFFFFF" ) );

                AlertDialog.Builder dlgAlert = new AlertDialog.Builder( getActivity() );

                dlgAlert.setView( largeImageView ).setPositiveButton( "Close",
                        new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick( DialogInterface dialog, int which )
                            {
                                dialog.dismiss();
                            }
                        } ).create().show();
            }
        } );

        // Picasso is told not to use its memory cache, and fit() with centerInside() scales the
        // picture to the view's measured size without cropping.
        IntellibuildUtils.getPicasso().load( getImage( true ) ).memoryPolicy( MemoryPolicy.NO_CACHE ).fit().centerInside().into( calculatorImageView );
    }

    /**
     * Replaces the calculator image with the given drawable resource using the same Picasso
     * settings as setupImageClick; it needs the fragment view to exist, because it calls
     * getView().
     */
    protected void updateImage( int resourceId )
    {
        IntellibuildUtils.getScreenSize( (AppCompatActivity) getActivity() );

        final ImageView calculatorImageView = (ImageView) getView().findViewById( R.id.calculator_image );

        IntellibuildUtils.getPicasso().load( resourceId ).memoryPolicy( MemoryPolicy.NO_CACHE ).fit().centerInside().into( calculatorImageView );
    }

    /**
     * Deletes the calculator's stored values and its request-for-quote materials, then the
     * calculator itself. Database or list-filter exceptions during the cleanup are printed and do
     * not stop the calculator delete. The result is null when Delete returns false, and also when
     * getCalculator returned null; otherwise it is the deleted calculator.
     */
    public Calculator deleteCalculator()
    {
        Calculator foundationCalculator = this.getCalculator();
        if ( foundationCalculator != null )
        {
            try
            {
                // clean up existing values first
                CalculatorValueList calculatorValueList = new CalculatorValueFactory().
                                                                  CreatePopulatedListForCalculatorId( foundationCalculator.getId() );
                if ( calculatorValueList != null )
                {
                    calculatorValueList.deleteFromLocalDatabase();
                }

                RequestForQuoteMaterialList rqml = new RequestForQuoteMaterialFactory().
                        CreatePopulatedListForCalculatorId( foundationCalculator.getId() );
                if ( rqml != null )
                {
                    rqml.delete();
                }
            } catch ( DatabaseException e )
            {
                e.printStackTrace();
            } catch ( ListFilteredException e )
            {
                e.printStackTrace();
            }

            if ( !foundationCalculator.Delete( null ) )
            {
                // failed to delete
                return null;
            }
        }
        return foundationCalculator;
    }

    protected abstract int getLargeImageResourceId();

    protected abstract int getImage( boolean forCalculator );

    /**
     * Collects the spinners, edit texts and check boxes and listens for their changes
     */
    protected void addChangeListeners()
    {
        // Searches from the parent of the fragment's root view, so matching views in sibling
        // layouts under that parent are collected as well. It needs the view to be created,
        // because it calls getView(). The change flag is reset only after all three listener kinds
        // are attached, so the screen starts with no recorded changes.
        try
        {
            // populate spinner and edit text lists
            getViewsOfType( (View) getView().getParent(), Spinner.class, mSpinners );
            getViewsOfType( (View) getView().getParent(), EditText.class, mEditTexts );
            getViewsOfType( (View) getView().getParent(), CheckBox.class, mCheckBoxes );

            addSpinnerListeners();
            addCheckBoxListeners();
            addEditTextListeners();

            mHasChangesBoolean = false;
        } catch ( SFAException ex )
        {
            intellibuildApp.handleException( ex, (AppCompatActivity) getActivity() );
        }
    }

    /**
     * A saved-instance id takes precedence, and the arguments are read only when no id was
     * restored, so the id survives recreation even if the arguments are not consulted.
     */
    @Override
    public void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );

        // try and re-instantiate the saved calculatorId
        if ( savedInstanceState != null )
        {
            mCalculatorId = savedInstanceState.getString( CALCULATOR_ID );
        }

        // check if we have a calculatorId already, if not then retrieve it from arguments...
        if ( mCalculatorId == null && getArguments() != null )
        {
            mCalculatorId = getArguments().getString( CALCULATOR_ID );
        }
    }

    /**
     * Writes the current id under the same key that onCreate reads, so a recreated fragment finds
     * it in savedInstanceState.
     */
    @Override
    public void onSaveInstanceState( Bundle outState )
    {
        super.onSaveInstanceState( outState );

        // make sure we save the calculatorId, so if the orientation changes we still work
        outState.putString( CALCULATOR_ID, mCalculatorId );
    }

    /**
     * Hiding the keyboard is posted to the view's queue so it runs after the current resume pass
     * instead of during it.
     */
    @Override
    public void onResume()
    {
        super.onResume();

        // hide keyboard (in case it's been shown)
        getView().post( new Runnable()
        {
            @Override
            public void run()
            {
                IntellibuildUtils.hideKeyboard( getActivity() );
            }
        } );
    }

    /**
     * Each wrapper is handed the spinner's selected position at the moment of attachment,
     * alongside the listener that sets the flag and calls spinnerChanged.
     */
    private void addSpinnerListeners()
    {
        for ( View spinner : mSpinners.values() )
        {
            Spinner spinner1 = (Spinner) spinner;
            spinner1.setOnItemSelectedListener( spinnerItemSelected( spinner1.getSelectedItemPosition() ) );
        }
    }

    private void addCheckBoxListeners()
    {
        for ( View checkBox : mCheckBoxes.values() )
        {
            ((CheckBox)checkBox ).setOnCheckedChangeListener( checkBoxChecked() );
        }
    }

    /**
     * Each watcher captures the edit text's id so that editTextChanged is told which field
     * changed.
     */
    private void addEditTextListeners()
    {
        for ( View editText : mEditTexts.values() )
        {
            ((EditText)editText).addTextChangedListener( textWatcher( editText.getId() ) );
        }
    }

    private void focusFirstEditTextAndShowKeyboard()
    {
        if ( mTwoPaneBoolean != null && mTwoPaneBoolean )
        {
            getView().post( new Runnable()
            {
                @Override
                public void run()
                {
                    // wait a bit before looking for the top edit text
                    try
                    {
                        Thread.sleep( 1000 );

                        // choose the top edittext
                        if ( mTopEditText == null )
                        {
                            int yValue = Integer.MAX_VALUE;
                            int[] xy = new int[2];

                            for ( View v : mEditTexts.values() )
                            {
                                if ( v.getVisibility() == View.VISIBLE )
                                {
                                    v.getLocationInWindow( xy );
                                    if ( xy[1] < yValue )
                                    {
                                        yValue = xy[1];
                                        mTopEditText = (EditText) v;
                                    }
                                }
                            }
                        }

                        if ( mTopEditText != null )
                        {
                            mTopEditText.setCursorVisible( true );
                            mTopEditText.setFocusable( true );
                            mTopEditText.setFocusableInTouchMode( true );

                            if ( mTopEditText.requestFocus() )
                            {
                                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService( Context.INPUT_METHOD_SERVICE );
                                if ( imm != null )
                                {
                                    imm.showSoftInput( mTopEditText, InputMethodManager.SHOW_FORCED );
                                }
                            }
                        }
                    } catch ( InterruptedException ex )
                    {
                        // just abort
                    }
                }
            } );
        }
    }

    /**
     * Only afterTextChanged reacts. It sets the change flag before calling editTextChanged, so a
     * subclass hook that reads getHasChanges already sees true.
     */
    private TextChangedListenerWrapper textWatcher( final int viewId )
    {
        TextWatcher textWatcherImpl = new TextWatcher()
        {
            @Override
            public void onTextChanged( CharSequence s, int start, int before, int count )
            {
                // no-op
            }

            @Override
            public void beforeTextChanged( CharSequence s, int start, int count, int after )
            {
                // no-op
            }

            @Override
            public void afterTextChanged( Editable s )
            {
                setHasChanges( true );
                editTextChanged( viewId );
            }
        };

        return new TextChangedListenerWrapper( textWatcherImpl, viewId );
    }

    /**
     * One shared-style listener for all check boxes; the box's own id and new checked state are
     * forwarded to checkBoxChanged after the flag is set.
     */
    private CompoundButton.OnCheckedChangeListener checkBoxChecked()
    {
        return new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged( CompoundButton compoundButton, boolean b )
            {
                setHasChanges( true );
                checkBoxChanged( compoundButton.getId(), b );
            }
        };
    }

    /**
     * Selections report the chosen position to spinnerChanged. When the spinner reports nothing
     * selected, the hook receives -1, and that still counts as a change.
     */
    private OnItemSelectedListenerWrapper spinnerItemSelected( int selectedPosition )
    {
        return new OnItemSelectedListenerWrapper( new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected( AdapterView<?> parent, View view, int i, long id )
            {
                setHasChanges( true );
                spinnerChanged( parent.getId(), i );
            }

            @Override
            public void onNothingSelected( AdapterView<?> parent )
            {
                setHasChanges( true );
                spinnerChanged( parent.getId(), -1 );
            }
        }, selectedPosition );
    }

    /**
     * Receives the spinner's view id and the selected position, or -1 when nothing is selected.
     */
    protected abstract void spinnerChanged( int spinnerId, int position );

    protected abstract void checkBoxChanged( int checkboxId, Boolean isChecked );

    protected abstract void editTextChanged( int editTextId );

    /**
     * Walks the tree depth first: each child is tested against cls and then searched itself, so
     * nested matches are found too. A ViewGroup passed as the root is never tested itself, only
     * its descendants; a non-group root is tested directly. An id already in the map is skipped,
     * so the first view found with a given id wins.
     */
    private void getViewsOfType( View rootView, Class<?> cls, HashMap<Integer, View> viewList )
    {
        if ( rootView instanceof ViewGroup )
        {
            ViewGroup viewGroup = (ViewGroup) rootView;

            for ( int i = 0; i < viewGroup.getChildCount(); i++ )
            {
                View view = viewGroup.getChildAt( i );

                if ( cls.isInstance( view ) )
                {
                    // Views without an id all share the same key, so only the first of them is
                    // kept.
                    if ( !viewList.containsKey( view.getId() ) )
                        viewList.put( view.getId(), view );
                }

                getViewsOfType( view, cls, viewList );
            }
        } else
        {
            if ( cls.isInstance( rootView ) )
            {
                if ( !viewList.containsKey( rootView.getId() ) )
                    viewList.put( rootView.getId(), rootView );
            }
        }
    }

    /**
     * Linear search comparing ids; it returns the index of the first match, or
     * AdapterView.INVALID_POSITION (-1) when no item has that id or the list is empty.
     */
    public static int getBaseBusinessObjectPosition( long baseBusinessObjectId, List<? extends BaseBusinessObject> bboList )
    {
        for ( int i = 0; i < bboList.size(); i++ )
        {
            if ( bboList.get( i ).getIdAsLong() == baseBusinessObjectId )
            {
                return i;
            }
        }
        return AdapterView.INVALID_POSITION;
    }

    /**
     * Matches on the item's toString() with a case-sensitive equals, so "Red" does not match
     * "red". The result is -1 when nothing matches.
     */
    public static int getBaseBusinessObjectPosition( String value, List<? extends BaseBusinessObject> bboList )
    {
        for ( int i = 0; i < bboList.size(); i++ )
        {
            if ( bboList.get( i ).toString().equals( value ) )
            {
                return i;
            }
        }
        return AdapterView.INVALID_POSITION;
    }

    /**
     * Like the other typed finders below, this casts the result of getView().findViewById, so it
     * needs the fragment view to exist, and an id that belongs to a view of another type throws
     * ClassCastException.
     */
    protected LinearLayout getLinearLayout( int layoutId )
    {
        return (LinearLayout) getView().findViewById( layoutId );
    }

    protected TableLayout getTableLayout( int tableId )
    {
        return (TableLayout) getView().findViewById( tableId );
    }

    protected TableRow getTableRow( int tableRowId )
    {
        return (TableRow) getView().findViewById( tableRowId );
    }

    protected Spinner getSpinner( int spinnerId )
    {
        return (Spinner) getView().findViewById( spinnerId );
    }

    protected Button getButton( int btnId )
    {
        return (Button) getView().findViewById( btnId );
    }

    protected EditText getEditText( int editId )
    {
        return (EditText) getView().findViewById( editId );
    }

    protected TextView getTextView( int textViewID )
    {
        return (TextView) getView().findViewById( textViewID );
    }

    protected CheckBox getCheckBox( int checkBoxId )
    {
        return (CheckBox) getView().findViewById( checkBoxId );
    }

    protected void setEditTextValue( int editId, String calculatorKey, Boolean isFloatValue )
    {
        setEditTextValue( editId, calculatorKey, isFloatValue, true, null );
    }

    /**
     * Integer display truncates toward zero, so 2.7 shows "2". When the formatted text is "0" and
     * showZeroValue is false, the field is blanked; for example 0.4 on the integer path becomes 0,
     * then "0", then "". With no stored value, the field is set only when valueIfMissing is given
     * and otherwise keeps its text.
     */
    protected void setEditTextValue( int editId, String calculatorKey, Boolean isFloatValue, Boolean showZeroValue, String valueIfMissing )
    {
        ICalculatorValue calcValue = getCalculatorValueList().FindByCalculatorIdAndKey( mCalculatorId, calculatorKey );
        if ( calcValue != null )
        {
            String text = "";
            if ( isFloatValue )
            {
                text = BaseCalculatorHelper.floatToString( calcValue.getFloatValue() );
            } else
            {
                int value = (int)calcValue.getFloatValue();
                text = String.format( Locale.ENGLISH, "%d", value );
            }
            if ( !text.equalsIgnoreCase( "0" ) || showZeroValue )
            {
                getEditText( editId ).setText( text );
            }
            else
            {
                getEditText( editId ).setText( "" );
            }
        } else if ( valueIfMissing != null )
        {
            getEditText( editId ).setText( valueIfMissing );
        }
    }

    /**
     * Same formatting as setEditTextValue, but zero is always shown, and a missing value leaves
     * the text view untouched.
     */
    protected void setTextViewValue( int textViewID, String calculatorKey, Boolean isFloatValue )
    {
        ICalculatorValue calcValue = getCalculatorValueList().FindByCalculatorIdAndKey( mCalculatorId, calculatorKey );
        if ( calcValue != null )
        {
            String text = "";
            if ( isFloatValue )
            {
                text = BaseCalculatorHelper.floatToString( calcValue.getFloatValue() );
            }
            else
            {
                int value = (int)calcValue.getFloatValue();
                text = String.format( Locale.ENGLISH, "%d", value );
            }

            getTextView( textViewID ).setText( text );
        }
    }

    protected void setSpinnerValue( int spinnerId, String calculatorKey )
    {
        setSpinnerValue( spinnerId, calculatorKey, true );
    }

    /**
     * The lookup text is the stored string value. When that is null or empty, it comes from the
     * float instead, printed without a decimal part when the value is whole: 150.0 becomes "150",
     * while 0.5 stays "0.5". With fromBaseBusinessObject false, the adapter items are compared
     * ignoring case and the first match is selected; when nothing matches, the selection is left
     * as it was.
     */
    protected void setSpinnerValue( int spinnerId, String calculatorKey, boolean fromBaseBusinessObject )
    {
        ICalculatorValue calcValue = getCalculatorValueList().FindByCalculatorIdAndKey( mCalculatorId, calculatorKey );
        if ( calcValue != null )
        {
            Spinner spinner = getSpinner( spinnerId );
            String spinnerLookupValue = calcValue.getStringValue();

            // get it out as String, or as float - just in case...e.g. spacing key
            if ( spinnerLookupValue == null || spinnerLookupValue.equals( "" ) )
            {
                float fValue = calcValue.getFloatValue();
                if ( (fValue % 1) == 0 ) // check if float has any value after the decimal point
                {
                    spinnerLookupValue = String.valueOf( (long) fValue );
                }
                else
                {
                    spinnerLookupValue = String.valueOf( fValue );
                }
            }

            if ( !fromBaseBusinessObject )
            {
                // static string values
                ArrayAdapter adapter = (ArrayAdapter) spinner.getAdapter();
                for ( int i = 0; i < adapter.getCount(); i++ )
                {
                    if ( adapter.getItem( i ).toString().equalsIgnoreCase( spinnerLookupValue ) )
                    {
                        spinner.setSelection( i );
                        break;
                    }
                }
            } else
            {
                // DB lookup values from a Base Business Object list
                int position = getBaseBusinessObjectPosition( spinnerLookupValue, getSpinnerItems( spinner.getId() ) );
                spinner.setSelection( position );
            }
        }
    }

    /**
     * The float value is read as an id, truncated to a long. When that gives 0, the id is parsed
     * from the string value instead, so a stored 0 with string "42" selects the item whose id is
     * 42. The position is found among the shared spinner items for this spinner.
     */
    protected void setBaseBusinessObjectSpinnerValue( int spinnerId, String calculatorKey )
    {
        ICalculatorValue calcValue = getCalculatorValueList().FindByCalculatorIdAndKey( mCalculatorId, calculatorKey );
        if ( calcValue != null )
        {
            Spinner spinner = getSpinner( spinnerId );

            // fall back to the string value when the float value is zero
            long id = (long) calcValue.getFloatValue();
            if ( id == 0 )
            {
                String value = calcValue.getStringValue();
                id = Long.parseLong( value );
            }
            int position = getBaseBusinessObjectPosition( id, getSpinnerItems( spinner.getId() ) );
            spinner.setSelection( position );
        }
    }

    /**
     * Boolean.parseBoolean returns true only for "true" in any case; any other text, or null,
     * unchecks the box. A missing value leaves the box as it is.
     */
    protected void setCheckBoxValue( int checkBoxId, String calculatorKey )
    {
        ICalculatorValue calcValue = getCalculatorValueList().FindByCalculatorIdAndKey( mCalculatorId, calculatorKey );
        if ( calcValue != null )
        {
            CheckBox checkBox = getCheckBox( checkBoxId );
            checkBox.setChecked( Boolean.parseBoolean( calcValue.getStringValue() ) );
        }
    }

    /**
     * Unlike the two-argument overload, a missing value does not leave the box alone but applies
     * defaultValue.
     */
    protected void setCheckBoxValue( int checkBoxId, String calculatorKey, Boolean defaultValue )
    {
        ICalculatorValue calcValue = getCalculatorValueList().FindByCalculatorIdAndKey( mCalculatorId, calculatorKey );
        CheckBox checkBox = getCheckBox( checkBoxId );
        if ( calcValue != null )
        {
            checkBox.setChecked( Boolean.parseBoolean( calcValue.getStringValue() ) );
        } else
        {
            checkBox.setChecked( defaultValue ); // if there is no calculator value, then use the default
        }
    }


    // NB clears the spinner list first
    protected static List<? extends BaseBusinessObject> getPopulatedSpinnerList( int spinnerId, BaseBusinessObjectList<? extends BaseBusinessObject> bboList )
    {
        // Empties and refills the list instance stored for this spinner id, instead of replacing
        // it. Because mSpinnerLists is static, that list is shared by every fragment instance that
        // uses the same spinner id.
        List<BaseBusinessObject> spinnerList = (List<BaseBusinessObject>) getSpinnerItems( spinnerId );
        spinnerList.clear();

        for ( BaseBusinessObject bbo : bboList )
        {
            spinnerList.add( bbo );
        }

        return spinnerList;
    }

    /**
     * Creates and registers an empty list the first time an id is asked for, so callers always get
     * a non-null list that later populate calls fill in place.
     */
    protected static ArrayList<? extends BaseBusinessObject> getSpinnerItems( int spinnerId )
    {
        if ( !mSpinnerLists.containsKey( spinnerId ) )
        {
            ArrayList<BaseBusinessObject> spinnerItems = new ArrayList<>();
            mSpinnerLists.put( spinnerId, spinnerItems );
        }
        return (ArrayList<? extends BaseBusinessObject>) mSpinnerLists.get( spinnerId );
    }

    /**
     * Replaces the list registered for the id; later getSpinnerItems and position lookups for that
     * spinner use this list.
     */
    protected void setSpinnerItems( int spinnerId, ArrayList<?> spinnerItems )
    {
        mSpinnerLists.put( spinnerId, spinnerItems );
    }

    /**
     * Fills the spinner with the calculator constants for one material, and preselects the default
     * constant when one is flagged.
     */
    protected void populateSpinnerItemsByMaterialId( int spinnerId, long materialId ) throws SFAException
    {
        Spinner spinner = getSpinner( spinnerId );
        CalculatorConstantList calculatorConstantList = new CalculatorConstantFactory().PopulateByMaterialId( materialId );

        populateSpinnerWithCalculatorConstantList( spinner, calculatorConstantList );
    }

    protected void populateSpinnerItemsByMaterialId( int spinnerId, long materialId, FilterPredicate<CalculatorConstant> filterPredicate ) throws SFAException
    {
        Spinner spinner = getSpinner( spinnerId );
        CalculatorConstantList calculatorConstantList = new CalculatorConstantFactory().PopulateByMaterialId( materialId );

        // Filtering happens before the spinner is filled and before the default is looked for, so
        // a default that the predicate removes is not selected.
        calculatorConstantList.filter( filterPredicate );

        populateSpinnerWithCalculatorConstantList( spinner, calculatorConstantList );
    }

    /**
     * Same flow as the material-id variants, but the constants are chosen by constant type id.
     */
    protected void populateSpinnerItemsByConstantType( int spinnerId, long constantTypeId ) throws SFAException
    {
        Spinner spinner = getSpinner( spinnerId );
        CalculatorConstantList list = new CalculatorConstantFactory().PopulateByConstantTypeId( constantTypeId );

        populateSpinnerWithCalculatorConstantList( spinner, list );
    }

    protected void populateSpinnerItemsByConstantType( int spinnerId, long constantTypeId, FilterPredicate<CalculatorConstant> filterPredicate ) throws SFAException
    {
        Spinner spinner = getSpinner( spinnerId );
        CalculatorConstantList list = new CalculatorConstantFactory().PopulateByConstantTypeId( constantTypeId );

        list.filter( filterPredicate );

        populateSpinnerWithCalculatorConstantList( spinner, list );
    }

    /**
     * The default is the constant whose getIsDefault property is true. Its id is looked up in the
     * list that was just bound, so the spinner selects that row. When no constant is flagged, the
     * spinner keeps the selection it had after the adapter was set.
     */
    protected void populateSpinnerWithCalculatorConstantList( Spinner spinner, CalculatorConstantList calculatorConstantList ) throws SFAException
    {
        List<? extends BaseBusinessObject> list = populateSpinnerWithBBOList( spinner, calculatorConstantList, (AppCompatActivity) getActivity() );

        // set the default value
        CalculatorConstant calculatorConstant = calculatorConstantList.FindByPropertyValue( "getIsDefault", true );
        if ( calculatorConstant != null )
        {
            int index = getBaseBusinessObjectPosition( calculatorConstant.getIdAsLong(), list );
            spinner.setSelection( index );
        }
    }

    /**
     * NB this also clears the spinner data
     *
     * @param spinnerId
     * @param materialCategoryId
     */
    protected void populateSpinnerItemsByMaterialCategoryId( int spinnerId, long materialCategoryId, String defaultPropertyName )
    {
        // Loads all materials in the category into the spinner, replacing the spinner's shared
        // list. A default is chosen only when defaultPropertyName is not null.
        Spinner spinner = getSpinner( spinnerId );
        MaterialList materialList = new MaterialFactory().populateByCategoryId( materialCategoryId );

        populateSpinnerWithMaterialList( materialCategoryId, defaultPropertyName, spinner, materialList );
    }

    /**
     * The default is a calculator constant found by category and property name. Its material id,
     * not its own id, is the value searched for in the bound material list.
     */
    private void populateSpinnerWithMaterialList( long materialCategoryId, String defaultPropertyName, Spinner spinner, MaterialList materialList )
    {
        List<? extends BaseBusinessObject> list = populateSpinnerWithBBOList( spinner, materialList, (AppCompatActivity) getActivity() );

        if ( defaultPropertyName != null )
        {
            CalculatorConstant foundDefaultConstant = new CalculatorConstantFactory().findByIsDefault( materialCategoryId, defaultPropertyName );
            if ( foundDefaultConstant != null )
            {
                int index = getBaseBusinessObjectPosition( foundDefaultConstant.getMaterialId(), list );
                spinner.setSelection( index );
            }
        }
    }

    protected void populateSpinnerItemsByMaterialCategoryId( int spinnerId, long materialCategoryId, String defaultPropertyName, FilterPredicate<Material> filterPredicate )
    {
        Spinner spinner = getSpinner( spinnerId );
        MaterialList materialList = new MaterialFactory().populateByCategoryId( materialCategoryId );

        // The predicate is applied before binding, so the default selection can only land on a
        // material that passed the filter.
        materialList.filter( filterPredicate );

        populateSpinnerWithMaterialList( materialCategoryId, defaultPropertyName, spinner, materialList );
    }

    /**
     * Loads the category groups for the given key and binds them with the tall item layout; no
     * default is preselected.
     */
    protected void populateSpinnerItemsByMaterialCategoryGroups( int spinnerId, String type )
    {
        Spinner spinner = getSpinner( spinnerId );

        MaterialCategoryGroupList groups = new MaterialCategoryGroupFactory().populateByKey( type );
        populateSpinnerWithBBOList( spinner, groups, (AppCompatActivity) getActivity() );
    }
    protected void populateSpinnerItemsByMaterialCategoryGroups( int spinnerId, String type, FilterPredicate<MaterialCategoryGroup> filterPredicate )
    {
        Spinner spinner = getSpinner( spinnerId );

        MaterialCategoryGroupList groups = new MaterialCategoryGroupFactory().populateByKey( type );
        groups.filter( filterPredicate );
        populateSpinnerWithBBOList( spinner, groups, (AppCompatActivity) getActivity() );
    }

    /**
     * Loads the categories of one group, keeps those accepted by the predicate, and binds them
     * without a default selection.
     */
    protected void populateSpinnerItemsByMaterialCategoryGroup( int spinnerId, long groupId, FilterPredicate<MaterialCategory> filterPredicate )
    {
        Spinner spinner = getSpinner( spinnerId );

        MaterialCategoryList filteredCategories = new MaterialCategoryFactory().populateByGroupId( groupId );
        filteredCategories.filter( filterPredicate );
        populateSpinnerWithBBOList( spinner, filteredCategories, (AppCompatActivity) getActivity() );
    }

    /**
     * ArrayAdapter.clear removes the items from the list the adapter was built on, which for
     * spinners filled here is the shared list in mSpinnerLists. A spinner without an adapter is
     * left alone.
     */
    protected void clearSpinnerItems( int spinnerId )
    {
        ArrayAdapter adapter = (ArrayAdapter) getSpinner( spinnerId ).getAdapter();
        if ( adapter != null ) // just double check ...
        {
            adapter.clear();
        }
    }

    /**
     * Refills the shared list for this spinner's id and wraps that same list in a new ArrayAdapter
     * using the tall item layout. Returning the list lets callers find positions by id or text
     * that match the adapter rows.
     */
    public static List<? extends BaseBusinessObject> populateSpinnerWithBBOList( Spinner spinner, BaseBusinessObjectList<? extends BaseBusinessObject> bboList, AppCompatActivity activity )
    {
        List<? extends BaseBusinessObject> spinnerList = getPopulatedSpinnerList( spinner.getId(), bboList );

        ArrayAdapter<BaseBusinessObject> adapter = new ArrayAdapter<BaseBusinessObject>( activity,
                                                                                         R.layout.tall_spinner_item,
                                                                                         (List<BaseBusinessObject>) spinnerList );
        adapter.setDropDownViewResource( R.layout.simple_spinner_dropdown_item );
        spinner.setAdapter( adapter );

        return spinnerList;
    }

    /**
     * Identical to populateSpinnerWithBBOList except that collapsed rows use the simple item
     * layout.
     */
    public static List<? extends BaseBusinessObject> populateSimpleSpinnerWithBBOList( Spinner spinner, BaseBusinessObjectList<? extends BaseBusinessObject> bboList, AppCompatActivity activity )
    {
        List<? extends BaseBusinessObject> spinnerList = getPopulatedSpinnerList( spinner.getId(), bboList );

        ArrayAdapter<BaseBusinessObject> adapter = new ArrayAdapter<BaseBusinessObject>( activity,
                                                                                         R.layout.simple_spinner_item,
                                                                                         (List<BaseBusinessObject>) spinnerList );
        adapter.setDropDownViewResource( R.layout.simple_spinner_dropdown_item );
        spinner.setAdapter( adapter );

        return spinnerList;
    }

    /**
     * After trimming, only "" and "0" count as empty, so "0.0" or "00" count as filled.
     */
    protected boolean numericEditTextIsEmpty( int editTextId )
    {
        String text = getEditText( editTextId ).getText().toString().trim();
        if ( text.equals( "" ) || text.equals( "0" ) )
        {
            return true;
        }
        return false;
    }

    /**
     * A spinner with no selection, or whose selected item prints as blank text, counts as empty.
     */
    protected boolean spinnerIsEmpty( int spinnerId )
    {
        Object selectedItem = getSpinner( spinnerId ).getSelectedItem();
        if ( null == selectedItem || selectedItem.toString().trim().equalsIgnoreCase( "" ) )
        {
            return true;
        }
        return false;
    }

    public abstract Boolean validate();

    /**
     * Called by saveCalculator before the calculator row is saved. Returning false makes
     * saveCalculator skip calc.Save() and return false; a thrown exception is handled there too.
     */
    public abstract boolean save( Boolean generatingMaterialList ) throws CalculatorException;

    public abstract Calculator getCalculator();

    public abstract Boolean generateMaterialList() throws CalculatorException;

    /**
     * Focus is requested in a posted runnable so it happens after pending layout of that view; the
     * id must exist in this fragment's view.
     */
    protected void setFocus( int viewId )
    {
        final View view = getView().findViewById( viewId );

        view.post( new Runnable()
        {
            @Override
            public void run()
            {
                view.requestFocus();
            }
        } );
    }

    /**
     * The raw text, untrimmed, goes to BaseCalculatorHelper.stringToFloat, so its handling of
     * blank or malformed input decides the result.
     */
    protected float getFloatFromEditText( int editTextId )
    {
        String textValue = getEditText( editTextId ).getText().toString();
        return BaseCalculatorHelper.stringToFloat( textValue );
    }

    /**
     * The selected item is cast to BaseBusinessObject, so this fits only spinners bound through
     * the business-object populate methods.
     */
    protected BaseBusinessObject getBBOFromSpinner( int spinnerId )
    {
        return (BaseBusinessObject) (getSpinner( spinnerId )).getSelectedItem();
    }

    // general value storage
    protected void storeBoolean( Boolean boolVal, String key )
    {
        // Stored as "true" or "false", which is the form setCheckBoxValue parses back when the
        // screen is filled again.
        String value = boolVal.toString();
        getCalculatorValueList().addValue( getCalculatorValueFactory().CreateInstance( mCalculatorId, key, value ) );
    }

    /**
     * Saves the box's checked state as "true" or "false" under the key and returns the state, so a
     * caller can use it in its own calculation.
     */
    protected Boolean storeCheckboxBoolean( int checkboxId, String key )
    {
        boolean retValue = getCheckBox( checkboxId ).isChecked();
        String value = String.valueOf( retValue );

        getCalculatorValueList().addValue( getCalculatorValueFactory().CreateInstance( mCalculatorId, key, value ) );

        return retValue;
    }

    /**
     * The selected row's display text is converted with stringToFloat; a row shown as "150" is
     * stored as 150.0 and returned.
     */
    protected float storeSpinnerCalculatorConstantKeyAsFloat( int spinnerId, String key )
    {
        String spinnerValue = getSpinner( spinnerId ).getSelectedItem().toString();
        // could be a float...
        float fValue = BaseCalculatorHelper.stringToFloat( spinnerValue );
        getCalculatorValueList().addValue( getCalculatorValueFactory().CreateInstance( mCalculatorId, key, fValue ) );

        return fValue;
    }

    /**
     * Stores the selected row's display text unchanged and returns it, so it can later be matched
     * again through setSpinnerValue.
     */
    protected String storeSpinnerCalculatorConstantKey( int spinnerId, String key )
    {
        String spinnerValue = getSpinner( spinnerId ).getSelectedItem().toString();
        getCalculatorValueList().addValue( getCalculatorValueFactory().CreateInstance( mCalculatorId, key, spinnerValue ) );

        return spinnerValue;
    }

    /**
     * Stores the selected object's id as a long, the form that setBaseBusinessObjectSpinnerValue
     * reads back through the float value.
     */
    protected long storeSpinnerBBOId( int spinnerId, String key )
    {
        BaseBusinessObject bbo = getBBOFromSpinner( spinnerId );
        getCalculatorValueList().addValue( getCalculatorValueFactory().CreateInstance( mCalculatorId, key, bbo.getIdAsLong() ) );

        return bbo.getIdAsLong();
    }

    /**
     * Parses the field through getFloatFromEditText, adds the number under the key, and returns
     * the same number for the caller's calculation.
     */
    protected float storeEditTextFloatValue( int editTextId, String key )
    {
        float fValue = getFloatFromEditText( editTextId );
        getCalculatorValueList().addValue( getCalculatorValueFactory().CreateInstance( mCalculatorId, key, fValue ) );

        return fValue;
    }
}
