package com.pelvazo.intellibuild.calculations;

import static com.pelvazo.intellibuild.activities.ProjectJobsTest.drawer;
import static com.pelvazo.intellibuild.activities.ProjectJobsTest.held;
import static com.pelvazo.intellibuild.activities.ProjectJobsTest.logIn;
import static com.pelvazo.intellibuild.activities.ProjectJobsTest.next;
import static com.pelvazo.intellibuild.activities.ProjectJobsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.WithServer;
import com.pelvazo.intellibuild.activities.CalculatorDetailActivity;
import com.pelvazo.intellibuild.activities.CalculatorSelectActivity;
import com.pelvazo.intellibuild.activities.RFQMaterialListActivity;
import com.pelvazo.intellibuild.businessobjects.Calculator;
import com.pelvazo.intellibuild.businessobjects.CalculatorFactory;
import com.pelvazo.intellibuild.businessobjects.CalculatorList;
import com.pelvazo.intellibuild.businessobjects.CalculatorValueFactory;
import com.pelvazo.intellibuild.businessobjects.CalculatorValueList;
import com.pelvazo.intellibuild.businessobjects.RequestForQuote;
import com.pelvazo.intellibuild.calculations.interfaces.IRequestForQuote;
import com.pelvazo.intellibuild.businessobjects.calculators.CrossGable;
import com.pelvazo.intellibuild.businessobjects.calculators.CrossHip;
import com.pelvazo.intellibuild.businessobjects.calculators.Flat;
import com.pelvazo.intellibuild.businessobjects.calculators.Gable;
import com.pelvazo.intellibuild.businessobjects.calculators.Hip;
import com.pelvazo.intellibuild.businessobjects.calculators.RoofCovering;
import com.pelvazo.intellibuild.businessobjects.RequestForQuoteFactory;
import com.pelvazo.intellibuild.businessobjects.RequestForQuoteMaterial;
import com.pelvazo.intellibuild.businessobjects.RequestForQuoteMaterialFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The calculators, from the drawer's Calculate item to the material list each one generates. */
public class CalculatorJobsTest extends WithServer {

    @Test
    public void foundationGeneratesItsMaterialListFromTheScreen() throws Exception {
        CalculatorSelectActivity select = (CalculatorSelectActivity) drawer(logIn(), R.id.calculate);
        RecyclerView grid = select.findViewById(R.id.addcalculatordialog_calculatortype_listview);
        Button foundation = grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.calculator_button);
        assertEquals("Foundation", foundation.getText().toString());
        foundation.performClick();
        assertEquals("Foundation 1", ((EditText) select.findViewById(R.id.addcalculatordialog_calculatorname_edittext)).getText().toString());
        select.findViewById(R.id.select_calculator_type).performClick();

        CalculatorDetailActivity detail = (CalculatorDetailActivity) next(select);
        ((EditText) detail.findViewById(R.id.foundation_editText_length)).setText("10");
        ((EditText) detail.findViewById(R.id.foundation_editText_width)).setText("600");
        ((EditText) detail.findViewById(R.id.foundation_editText_thickness)).setText("300");
        choose(detail.findViewById(R.id.foundation_spinner_concrete_type), "Site Mixed");
        choose(detail.findViewById(R.id.foundation_spinner_concreteStrength), "25Mpa");
        choose(detail.findViewById(R.id.foundation_spinner_cement_type), "Cement 42.5N");
        detail.findViewById(R.id.button_calculator_save).performClick();
        assertTrue(next(detail) instanceof RFQMaterialListActivity);

        // 10 m x 0.6 m x 0.3 m = 1.8 m3; the 25Mpa mix of cement 42.5N (1166) a m3: sand 0.64 m3, stone 0.68 m3, cement 6.5 bags,
        // and water 0.55 l a kg of cement: 1.15 m3, 1.22 m3, 12 bags and 322 l
        String calculatorId = detail.getIntent().getStringExtra("calculator_id");
        Map<Long, Float> materials = materials(calculatorId);
        assertEquals(4, materials.size());
        assertEquals(1.15f, materials.get(1L), 0.001f);
        assertEquals(1.22f, materials.get(2L), 0.001f);
        assertEquals(12f, materials.get(1166L), 0.001f);
        assertEquals(322f, materials.get(1168L), 0.001f);
        String rfqId = new RequestForQuoteFactory().FindByCalculatorId(calculatorId).getId();
        waitFor(() -> held("RequestForQuoteMaterial", "RFQId", rfqId).length() == 4);
    }

    @Test
    public void brickworkLeavesOutTheAreaOfItsDoorWindowsAndOpening() throws Exception {
        String project = calculate();
        Calculator wall = calculator(project, 2, null, "WALL_LENGTH", 10, "WALL_HEIGHT", 2.5f, "WALL_TYPE", "One Brick Wall",
                "BRICK_TYPE", 20, "MORTAR_TYPE", "Class 1", "BRICK_FORCE", "false", "BUTTERFLY_TIES", "false");
        // a door in frame 64 (1348 x 2144 mm), two windows 918 (542 x 1191 mm) and a 1000 x 2100 mm opening: 6.281156 m2 of the 25 m2
        Calculator door = calculator(project, 5, wall.getId(), "FRAME_TYPE", 64, "QUANTITY", 1, "WALL_TYPE", "One Brick Wall", "BRICK_TYPE", 20,
                "MATERIALCATEGORYGROUP", 6, "MATERIALCATEGORY", 43, "DOOR_TYPE", 422, "LOCK_TYPE", 1089);
        Calculator window = calculator(project, 6, wall.getId(), "TYPE", 918, "QUANTITY", 2, "WALL_TYPE", "One Brick Wall", "BRICK_TYPE", 20);
        Calculator opening = calculator(project, 7, wall.getId(), "WIDTH", 1000, "HEIGHT", 2100, "QUANTITY", 1, "NUMBER", 1,
                "WALL_TYPE", "One Brick Wall", "BRICK_TYPE", 20);
        Map<Long, Float> materials = generate(wall);
        // maxi bricks (20), one brick thick (x2), class 1 mortar: 33 bricks, 0.032 m3 sand and 0.17 bags of cement a m2
        assertEquals(1236f, materials.get(20L), 0f);
        assertEquals(1.2f, materials.get(1L), 0.001f);
        assertEquals(7f, materials.get(1166L), 0f);
        // lintels of type 63, two an opening in a one brick wall of maxi bricks: the opening's 1000 + 300 mm, rounded up to 1500 mm
        // (1111), and the windows' 542 + 300 mm, rounded up to 900 mm (1109)
        assertEquals(2f, generate(opening).get(1111L), 0f);
        Map<Long, Float> windows = generate(window);
        assertEquals(2f, windows.get(918L), 0f);
        assertEquals(4f, windows.get(1109L), 0f);
        // the door's own list: its frame, its pivot door (category 43, neither sliding nor folding) with its lock, two 1800 mm
        // lintels (1348 + 300 mm) and, the frame being 900 mm wide or more, four hinge pairs (1093)
        Map<Long, Float> doorMaterials = generate(door);
        assertEquals(1f, doorMaterials.get(64L), 0f);
        assertEquals(1f, doorMaterials.get(422L), 0f);
        assertEquals(1f, doorMaterials.get(1089L), 0f);
        assertEquals(2f, doorMaterials.get(1112L), 0f);
        assertEquals(4f, doorMaterials.get(1093L), 0f);
    }

    @Test
    public void aBrickworkWallWithAWindowAndADoorGeneratesTheirMaterialsFromTheScreen() throws Exception {
        CalculatorDetailActivity detail = brickworkWall();
        detail.findViewById(R.id.brickwork_button_add_window).performClick();
        detail.findViewById(R.id.brickwork_button_add_door).performClick();
        settle();
        choose(detail.findViewById(R.id.window_spinner_window_material), "Timber Window");
        choose(detail.findViewById(R.id.window_spinner_window_supplier), "Swartland");
        choose(detail.findViewById(R.id.window_spinner_window_range), "Cape Culture");
        choose(detail.findViewById(R.id.window_spinner_window_material_category), "Timber Window Sliding Sash");
        choose(detail.findViewById(R.id.window_spinner_window_type), "Window SS1CD 803");
        choose(detail.findViewById(R.id.door_spinner_frame_material), "Timber Door Frame");
        choose(detail.findViewById(R.id.door_spinner_frame_supplier), "Swartland");
        choose(detail.findViewById(R.id.door_spinner_frame_range), "Cape Culture");
        choose(detail.findViewById(R.id.door_spinner_frame_type), "Frame Swartland Cape Culture Frame Id 1200 Pivot");
        choose(detail.findViewById(R.id.door_spinner_door_supplier), "Swartland");
        choose(detail.findViewById(R.id.door_spinner_door_range), "Cape Culture");
        choose(detail.findViewById(R.id.door_spinner_door_type), "Door SD30P");
        choose(detail.findViewById(R.id.door_spinner_lock_type), "Lock Three Lever");
        detail.findViewById(R.id.button_calculator_save).performClick();
        assertTrue(next(detail) instanceof RFQMaterialListActivity);

        // window 680 (803 x 1202 mm) with its 0.497 m2 of glass (1163) and two 1200 mm lintels of type 63 (1110), as the wall is
        // one brick of maxi bricks; the door's pivot frame 64 (1348 mm wide) and its door 422 in it, the lock, two 1800 mm lintels
        // (1112) and four hinge pairs
        String wall = detail.getIntent().getStringExtra("calculator_id");
        CalculatorFactory calculators = new CalculatorFactory();
        Map<Long, Float> window = materials(((CalculatorList) calculators.CreatePopulatedListForParentCalculatorIdAndCalculatorTypeId(wall, 6)).get(0).getId());
        Map<Long, Float> door = materials(((CalculatorList) calculators.CreatePopulatedListForParentCalculatorIdAndCalculatorTypeId(wall, 5)).get(0).getId());
        assertEquals("{680=1.0, 1110=2.0, 1163=0.497}", new TreeMap<Long, Float>(window).toString());
        assertEquals("{64=1.0, 422=1.0, 1089=1.0, 1093=4.0, 1112=2.0}", new TreeMap<Long, Float>(door).toString());
        // and the wall leaves out their 3.855318 m2: 21.144682 m2 at 66 maxi bricks a m2
        assertEquals(1396f, materials(wall).get(20L), 0f);
    }

    /** A window removed from a saved wall is deleted on the server and stays removed: the wall leaves out no area for it, and opened again shows none. */
    @Test
    public void aWindowRemovedFromABrickworkWallStaysRemoved() throws Exception {
        CalculatorDetailActivity detail = brickworkWall();
        detail.findViewById(R.id.brickwork_button_add_window).performClick();
        settle();
        choose(detail.findViewById(R.id.window_spinner_window_material), "Timber Window");
        choose(detail.findViewById(R.id.window_spinner_window_supplier), "Swartland");
        choose(detail.findViewById(R.id.window_spinner_window_range), "Winsters");
        choose(detail.findViewById(R.id.window_spinner_window_material_category), "Timber Window Side Hung");
        choose(detail.findViewById(R.id.window_spinner_window_type), "Window HB1 542");
        detail.findViewById(R.id.button_calculator_save).performClick();
        next(detail);
        String wall = detail.getIntent().getStringExtra("calculator_id");
        String window = ((CalculatorList) new CalculatorFactory().CreatePopulatedListForParentCalculatorIdAndCalculatorTypeId(wall, 6)).get(0).getId();
        Intent reopen = new Intent(RuntimeEnvironment.getApplication(), CalculatorDetailActivity.class).putExtra("calculator_id", wall);

        CalculatorDetailActivity again = open(CalculatorDetailActivity.class, reopen);
        again.findViewById(R.id.window_button_remove_window).performClick();
        waitFor(() -> held("Calculator", "_id", window).getJSONObject(0).getInt("IsDeleted") == 1);
        settle();
        again.findViewById(R.id.button_calculator_save).performClick();
        next(again);
        // the whole 25 m2 at 66 maxi bricks a m2
        assertEquals(1650f, materials(wall).get(20L), 0f);
        assertNull(open(CalculatorDetailActivity.class, reopen).findViewById(R.id.window_spinner_window_type));
    }

    @Test
    public void concreteSurfacebedOrdersReadymixAndMesh() throws Exception {
        Map<Long, Float> materials = generate(calculator(calculate(), 8, null, "LENGTH", 10, "WIDTH", 5, "THICKNESS", 100,
                "CONCRETE_STRENGTH", "25Mpa", "CONCRETE_TYPE", "Ready Mixed", "CEMENT_TYPE", 1166,
                "REINFORCING_MESH", "true", "REINFORCING_MESH_TYPE", 1169, "REINFORCING_MESH_OVERLAP", 200, "DPC", "false"));
        assertEquals(5f, materials.get(4127L), 0.001f);
        // 50 m2 over sheets of (2.4 - 0.2) x (6.0 - 0.2) m
        assertEquals(50f / (2.2f * 5.8f), materials.get(1169L), 0.001f);
    }

    @Test
    public void theRoofKindPickedDecidesTheRoofArea() throws Exception {
        String project = calculate();
        // a 10 m x 8 m roof with 500 mm overhangs at 30 degrees, covered with tiles 1240 (1 a m2 at 26+ degrees)
        Map<Long, Float> gable = roof(project, Gable.class);
        // a gable's area is (10 + 1) x (8 + 1) / cos 30 = 114.3 m2: 115 tiles, and 2.8 rolls of underlay 1235 (40.5 m2 a roll)
        assertEquals(115f, gable.get(1240L), 0f);
        assertEquals(2.8f, gable.get(1235L), 0.001f);
        assertTrue(roof(project, Hip.class).get(1240L) != 115f);
    }

    @Test
    public void aRoofIsRunFromItsScreenWithTheCoverTypePickedThere() throws Exception {
        Calculator roof = calculator(calculate(), 12, null);
        CalculatorDetailActivity detail = roofScreen(roof, "Gable");
        detail.findViewById(R.id.button_calculator_save).performClick();
        assertTrue(next(detail) instanceof RFQMaterialListActivity);

        // the gable's 114.3 m2 in Marseilles tiles (1248), 13 a m2 at 26+ degrees: 1487 tiles, with 2.8 rolls of underlay 1235
        // and the tiles' clout nails (1281), 1487 at 0.0048 kg: 7.1 kg
        Map<Long, Float> materials = materials(roof.getId());
        assertEquals(1487f, materials.get(1248L), 0f);
        assertEquals(2.8f, materials.get(1235L), 0.001f);
        assertEquals(7.1f, materials.get(1281L), 0.001f);
    }

    /** A roof's screen, filled in as a 10 m x 8 m roof of the given kind with 500 mm overhangs at 30 degrees, in Coverland's Marseilles clay tiles. */
    private CalculatorDetailActivity roofScreen(Calculator roof, String kind) throws Exception {
        CalculatorDetailActivity detail = open(CalculatorDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CalculatorDetailActivity.class).putExtra("calculator_id", roof.getId()));
        choose(detail.findViewById(R.id.roofcovering_spinner_roof_type), kind);
        choose(detail.findViewById(R.id.roofcovering_spinner_cover_type), "Tile");
        choose(detail.findViewById(R.id.roofcovering_spinner_supplier), "Coverland");
        choose(detail.findViewById(R.id.roofcovering_spinner_range), "Clay tile");
        choose(detail.findViewById(R.id.roofcovering_spinner_product), "Roofing Coverland Clay Tile Marseilles");
        ((EditText) detail.findViewById(R.id.roofcovering_editText_length_one)).setText("10");
        ((EditText) detail.findViewById(R.id.roofcovering_editText_width_one)).setText("8");
        ((EditText) detail.findViewById(R.id.roofcovering_editText_pitch)).setText("30");
        ((EditText) detail.findViewById(R.id.roofcovering_editText_overhang)).setText("500");
        return detail;
    }

    /** A roof saved from its menu as a hip, then made a gable on the same screen, is worked out as a gable. */
    @Test
    public void aRoofSavedAndThenGivenAnotherTypeIsWorkedOutAsThatType() throws Exception {
        Calculator roof = calculator(calculate(), 12, null);
        CalculatorDetailActivity detail = roofScreen(roof, "Hip");
        shadowOf(detail).clickMenuItem(R.id.menu_save_calculator);
        choose(detail.findViewById(R.id.roofcovering_spinner_roof_type), "Gable");
        detail.findViewById(R.id.button_calculator_save).performClick();
        assertTrue(next(detail) instanceof RFQMaterialListActivity);
        // the gable's 1487 Marseilles tiles, as when the gable is picked first
        assertEquals(1487f, materials(roof.getId()).get(1248L), 0f);
    }

    @Test
    public void everyOtherCalculatorProducesAMaterialList() throws Exception {
        String project = calculate();
        Object[][] calculators = {
                {4, "WALL_LENGTH", 12, "WALL_HEIGHT", 1.8f, "CEMENT_TYPE", "1166", "CONCRETE_STRENGTH", "20Mpa"},
                {9, "LENGTH", 6, "WIDTH", 4, "THICKNESS", 300, "HEIGHT", 0, "RADIUS", 0, "DEPTH1", 0, "DEPTH2", 0, "DEPTH3", 0, "DEPTH4", 0,
                        "SHAPE", "Rectangular Solid", "FILLING_MATERIAL", 1189},
                {13, "LENGTH", 5, "WIDTH", 3, "THICKNESS", "15mm", "SURFACE_LOCATION", "Internal", "APPLICATION", "Plaster",
                        "HAS_MIX_RATIO", "true", "MIX_RATIO", "1:5", "PRODUCT", 1166, "BOND", "false"},
                {3, "WALL_LENGTH", 20, "WALL_HEIGHT", 1.8f, "WALL_TYPE", "One Brick Wall", "COLUMNS", 0, "PALISADE_FENCING", "false",
                        "BRICK_TYPE", 20, "BRICK_FORCE", "false", "MORTAR_TYPE", "Class 1"},
                {10, "LENGTH", 6, "WIDTH", 4, "CONCRETE_STRENGTH", "25Mpa", "CONCRETE_TYPE", "Site Mixed", "CEMENT_TYPE", 1166,
                        "SLAB_TYPE", "Insitu", "THICKNESS", 150, "FORM_WORK", 1208, "JOISTS_LENGTH", 3.6f, "REINFORCING_MESH", "false",
                        "REINFOCING_HIGHTENSILE", "false"},
                {11, "TYPE", "Concrete", "SHAPE", "Straight", "SHUTTERING", 1208, "CEMENT_TYPE", 1166, "CONCRETE_STRENGTH", "25Mpa",
                        "GIRDER_LENGTH", 3.6f, "TOTAL_RISE", 2.7f, "IDEAL_RISER_HEIGHT", 180, "TREAD_LENGTH", 250, "STAIR_WIDTH", 1000,
                        "THROAT", 150, "LANDING_ONE", "false", "LANDING_TWO", "false", "REINFORCING", "false"},
        };
        List<Map<Long, Float>> lists = new ArrayList<Map<Long, Float>>();
        for (Object[] values : calculators) {
            lists.add(generate(calculator(project, ((Number) values[0]).longValue(), null, Arrays.copyOfRange(values, 1, values.length))));
        }
        for (Class<? extends RoofCovering> kind : Arrays.asList(CrossGable.class, CrossHip.class, Flat.class)) {
            lists.add(roof(project, kind));
        }
        for (Map<Long, Float> materials : lists) {
            assertFalse(materials.isEmpty());
            for (float quantity : materials.values()) {
                assertTrue(materials.toString(), quantity > 0);
            }
        }
    }

    @Test
    public void aSentRequestForQuoteLocksItsCalculatorUntilTheUserCancelsIt() throws Exception {
        Calculator slab = calculator(calculate(), 1, null, "LENGTH", 10, "WIDTH", 600, "THICKNESS", 300, "CONCRETE_STRENGTH", "25Mpa",
                "CEMENT_TYPE", "1166", "CONCRETE_TYPE", "Site Mixed", "REINFORCING", "false");
        generate(slab);
        RequestForQuote sent = new RequestForQuoteFactory().FindByCalculatorId(slab.getId());
        sent.setStatus(IRequestForQuote.Status.Requested);
        sent.Save();

        // the calculator opened again, as its row in the project's page opens it
        CalculatorDetailActivity detail = open(CalculatorDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CalculatorDetailActivity.class).putExtra("calculator_id", slab.getId()));
        detail.findViewById(R.id.button_calculator_save).performClick();
        AlertDialog prompt = null;
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            prompt = shown instanceof AlertDialog ? (AlertDialog) shown : prompt;
        }
        assertEquals("A Request For Quote has already been sent for this calculator, would you like to cancel it and begin another one?",
                ((TextView) prompt.findViewById(android.R.id.message)).getText().toString());
        assertFalse(detail.isFinishing());

        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(next(detail) instanceof RFQMaterialListActivity);
        assertEquals(IRequestForQuote.Status.Cancelled, ((RequestForQuote) new RequestForQuoteFactory().CreatePopulatedInstance(sent.getId(), false)).getStatus());
        assertEquals(12f, materials(slab.getId()).get(1166L), 0f);
    }

    /** A straight stair's concrete is its waist slab and a triangle under every one of its steps. */
    @Test
    public void aStaircasesConcreteFillsEveryStep() throws Exception {
        Calculator stair = calculator(calculate(), 11, null, "TYPE", "Concrete", "SHAPE", "Straight", "SHUTTERING", 1208, "CEMENT_TYPE", 1166,
                "CONCRETE_STRENGTH", "25Mpa", "GIRDER_LENGTH", 3.6f, "TOTAL_RISE", 2.7f, "IDEAL_RISER_HEIGHT", 180, "TREAD_LENGTH", 250,
                "STAIR_WIDTH", 1000, "THROAT", 150, "LANDING_ONE", "false", "LANDING_TWO", "false", "REINFORCING", "false");
        generate(stair);
        // 15 risers of 0.18 m on 0.25 m treads: a 4.62 m stringer x 0.15 m throat, plus 15 x 0.25 x 0.18 / 2, all 1 m wide
        assertEquals(1.03f, new CalculatorValueFactory().CreatePopulatedListForCalculatorId(stair.getId()).getFloatValue("CONCRETE_VOLUME"), 0.001f);
    }

    /** Logs in and opens the drawer's Calculate item, which makes the user's working project; returns its id. */
    static String calculate() throws Exception {
        return drawer(logIn(), R.id.calculate).getIntent().getStringExtra("project_id");
    }

    /** A calculator of the type saved in the project, as the select screen's button does, with the values its fragment stores. */
    static Calculator calculator(String projectId, long type, String parentId, Object... values) throws Exception {
        Calculator calculator = new Calculator();
        calculator.setCalculatorTypeId(type);
        calculator.setProjectId(projectId);
        calculator.setParentCalculatorId(parentId);
        calculator.setName("Calculator " + type);
        calculator.Save();
        CalculatorValueFactory factory = new CalculatorValueFactory();
        CalculatorValueList list = factory.CreatePopulatedListForCalculatorId(calculator.getId());
        for (int i = 0; i < values.length; i += 2) {
            list.addValue(values[i + 1] instanceof Number ? factory.CreateInstance(calculator.getId(), (String) values[i], ((Number) values[i + 1]).floatValue())
                    : factory.CreateInstance(calculator.getId(), (String) values[i], (String) values[i + 1]));
        }
        list.saveOnlyNewValues(new Date());
        return calculator;
    }

    /** Generates the calculator's material list through its own type, as its fragment's save does. */
    static Map<Long, Float> generate(Calculator calculator) throws Exception {
        Calculator specialised = new CalculatorFactory().getSpecialisedInstance(calculator);
        assertTrue(specialised.generateRFQMaterials(new CalculatorValueFactory().CreatePopulatedListForCalculatorId(calculator.getId())));
        return materials(calculator.getId());
    }

    /** A roof of the kind that the roof calculator's spinner picks, generated as its fragment does. */
    static Map<Long, Float> roof(String projectId, Class<? extends RoofCovering> kind) throws Exception {
        Calculator roof = calculator(projectId, 12, null, "TYPE", kind.getSimpleName().replace("Cross", "Cross "), "SHAPE", "T-Shape",
                "PARAPET", "false", "COVER_TYPE", 97, "PRODUCT", 1240, "HASRIDGE", "false", "LENGTH_ONE", 10, "WIDTH_ONE", 8,
                "LENGTH_TWO", 4, "WIDTH_TWO", 3, "PITCH", 30, "OVERHANG", 500);
        RoofCovering picked = CalculatorFactory.CreatePopulatedInstance(kind, roof.getId(), false);
        assertTrue(picked.generateRFQMaterials(new CalculatorValueFactory().CreatePopulatedListForCalculatorId(roof.getId())));
        return materials(roof.getId());
    }

    /** Picks the spinner item whose text is given, as a user does. */
    static void choose(Spinner spinner, String text) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (String.valueOf(spinner.getItemAtPosition(i)).equals(text)) {
                spinner.setSelection(i);
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError(text + " is not offered");
    }

    /** Opens a new brickwork calculator from the drawer, as a new user does, and fills in a 10 x 2.5 m one brick wall of maxi bricks. */
    static CalculatorDetailActivity brickworkWall() throws Exception {
        CalculatorSelectActivity select = (CalculatorSelectActivity) drawer(logIn(), R.id.calculate);
        RecyclerView grid = select.findViewById(R.id.addcalculatordialog_calculatortype_listview);
        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.calculator_button).performClick();
        select.findViewById(R.id.select_calculator_type).performClick();
        CalculatorDetailActivity detail = (CalculatorDetailActivity) next(select);
        ((EditText) detail.findViewById(R.id.brickwork_editText_wall_length)).setText("10");
        ((EditText) detail.findViewById(R.id.brickwork_editText_wall_height)).setText("2.5");
        choose(detail.findViewById(R.id.brickwork_spinner_wall_type), "One Brick Wall");
        choose(detail.findViewById(R.id.brickwork_spinner_brick_type), "Brick Maxi Nfp");
        choose(detail.findViewById(R.id.brickwork_spinner_mortar_type), "Class 1");
        return detail;
    }

    /** The material list generated for a calculator, in its own or its wall's request for quote: material id to quantity. */
    static Map<Long, Float> materials(String calculatorId) throws Exception {
        Calculator calculator = new CalculatorFactory().CreatePopulatedInstance(calculatorId, false);
        RequestForQuote rfq = new RequestForQuoteFactory().FindByCalculatorId(calculator.getParentCalculatorId() != null ? calculator.getParentCalculatorId() : calculatorId);
        Map<Long, Float> quantities = new HashMap<Long, Float>();
        for (RequestForQuoteMaterial material : new RequestForQuoteMaterialFactory().CreatePopulatedListForRFQId(rfq.getId())) {
            if (calculatorId.equals(material.getCalculatorId())) {
                quantities.put(material.getMaterialId(), material.getQuantity());
            }
        }
        return quantities;
    }
}
