/*
 * Shows a horizontally scrolling row of material detail cards, one for each MaterialDisplay handed
 * in, and keeps the quantities the user enters for each material and variant. The creation
 * arguments, or the saved state after recreation, supply the id to scroll to, an optional merchant
 * material id, the display list and any earlier quantities. onCreateView restores these, builds
 * the adapter, and loadMaterials turns each display into a MaterialDetails by loading the material
 * or merchant material, its images and a return policy. The adapter reads and writes the shared
 * quantity list through MaterialListener, and can also open the variant picker or finish. The host
 * feeds picked variants back through addVariants and reads the result through getMaterials.
 */
package com.pelvazo.intellibuild.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.activities.MaterialDetailsActivity;
import com.pelvazo.intellibuild.activities.MaterialPickerCollectionActivity;
import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.intellibuild.adapters.MaterialDetails;
import com.pelvazo.intellibuild.adapters.MaterialDetailsAdapter;
import com.pelvazo.intellibuild.adapters.RfqVariantInfo;
import com.pelvazo.intellibuild.businessobjects.ClientActivation;
import com.pelvazo.intellibuild.businessobjects.ClientActivationFactory;
import com.pelvazo.intellibuild.businessobjects.ClientActivationMerchant;
import com.pelvazo.intellibuild.businessobjects.ClientActivationMerchantFactory;
import com.pelvazo.intellibuild.businessobjects.Material;
import com.pelvazo.intellibuild.businessobjects.MaterialDisplay;
import com.pelvazo.intellibuild.businessobjects.MaterialFactory;
import com.pelvazo.intellibuild.businessobjects.MaterialI;
import com.pelvazo.intellibuild.businessobjects.MaterialImageFactory;
import com.pelvazo.intellibuild.businessobjects.MaterialImageI;
import com.pelvazo.intellibuild.businessobjects.MerchantMaterial;
import com.pelvazo.intellibuild.businessobjects.MerchantMaterialFactory;
import com.pelvazo.intellibuild.businessobjects.MerchantMaterialImageFactory;
import com.pelvazo.intellibuild.utils.Constants;
import com.pelvazo.intellibuild.utils.IntellibuildUtils;
import com.pelvazo.intellibuild.utils.Logger;
import com.pelvazo.intellibuild.utils.ui.SnappyRecyclerView;
import com.pelvazo.jsontoorm.exceptions.DatabaseException;
import com.pelvazo.jsontoorm.exceptions.SFAException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MaterialDetailsFragment extends BaseIntellibuildFragment
{
    private static final Logger logger = new Logger(MaterialDetailsFragment.class);

    /**
     * Paged horizontally; loadMaterials scrolls it to the selected card once the data is shown.
     */
    private SnappyRecyclerView      mRecyclerView;
    private MaterialDetailsAdapter mAdapter;

    /**
     * Id of the card to scroll to when mMerchantMaterialId is null; getInstance stores -1 when the
     * id string is not numeric.
     */
    private long mMaterialId;
    /**
     * When non-null, the selected card is matched against merchant materials by this string id
     * instead of by mMaterialId.
     */
    private String mMerchantMaterialId;

    /**
     * Source list for the cards, in display order; saved so the same cards come back after
     * recreation.
     */
    private ArrayList<MaterialDisplay> mMaterialDisplays;


    /**
     * One quantity entry, Serializable so lists of them can travel in Bundles and Intent extras.
     * The quantity helpers below always store the base material id here, even for a merchant
     * material.
     */
    public static class MaterialQuantity implements Serializable
    {
        private static final long serialVersionUID = 1;

        private long  materialId = 0;
        private float quantity   = 0;
        /**
         * Null means the quantity is for the material with no variant; lookups treat null as a key
         * of its own.
         */
        private Long variantId;

        public MaterialQuantity(long materialId, float quantity, Long materialVariantId)
        {
            this.materialId = materialId;
            this.quantity = quantity;
            this.variantId = materialVariantId;
        }

        @Override
        public String toString()
        {
            return "MaterialQuantity: " + " materialId: " + materialId + " qty: " + quantity + " variantId: " + variantId;
        }

        public long getMaterialId()
        {
            return materialId;
        }

        public float getQuantity()
        {
            return quantity;
        }

        public Long getVariantId()
        {
            return variantId;
        }
    }

    /**
     * Shared quantity state behind the listener. setQuantity and addVariants keep one entry per
     * (materialId, variantId) pair by updating matches in place. onCreateView replaces the whole
     * list with the restored one.
     */
    private ArrayList<MaterialQuantity> materials = new ArrayList<MaterialQuantity>();

    /**
     * Callbacks the adapter uses to read and change quantities and to trigger navigation, so the
     * cards never touch the list directly.
     */
    public interface MaterialListener
    {
        public float getMaterialQuantity(MaterialI material, Long variantId);

        public void setMaterialQuantity(MaterialI material, Long variantId, float quantity);

        public void pickVariant(MaterialI material);

        public List<MaterialQuantity> getMaterialVariants(MaterialI material);

        public void finishedViewingMaterials();
    }

    /**
     * Forwards each callback to the fragment's private methods, so every card works on the same
     * materials list.
     */
    private MaterialListener materialListener = new MaterialListener()
    {
        @Override
        public float getMaterialQuantity(MaterialI material, Long variantId)
        {
            return getQuantity(material, variantId);
        }

        @Override
        public void setMaterialQuantity(MaterialI material, Long variantId, float quantity)
        {
            setQuantity(material, variantId, quantity);
        }

        @Override
        public void finishedViewingMaterials()
        {
            MaterialDetailsFragment.this.finishedWithMaterials();
        }

        @Override
        public void pickVariant(MaterialI material)
        {
            MaterialDetailsFragment.this.startPickingVariant(material);
        }

        @Override
        public List<MaterialQuantity> getMaterialVariants(MaterialI material)
        {
            return MaterialDetailsFragment.this.getCurrentVariants(material);
        }
    };

    /**
     * Packs the arguments under the same keys that onSaveInstanceState writes. A materialId of
     * "12" is stored as 12L, while "abc" is stored as -1.
     */
    public static MaterialDetailsFragment getInstance(String materialId
            , String merchantMaterialId
            , ArrayList<MaterialDisplay> materials
            , ArrayList<MaterialQuantity> materialQuantities)
    {
        MaterialDetailsFragment fragment = new MaterialDetailsFragment();

        Bundle args = new Bundle();

        if (IntellibuildUtils.isValidNumeric(materialId))
        {
            args.putLong("MaterialId", Long.valueOf(materialId));
        }
        else
        {
            args.putLong("MaterialId", -1);
        }

        args.putString("MerchantMaterialId", merchantMaterialId);
        args.putSerializable("MaterialDisplays", materials);
        args.putSerializable("MaterialQuantities", materialQuantities);

        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Writes the current fields back under the argument keys, including any quantities entered
     * since creation.
     */
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);

        outState.putLong("MaterialId", mMaterialId);
        outState.putString("MerchantMaterialId", mMerchantMaterialId);
        outState.putSerializable("MaterialDisplays", mMaterialDisplays);
        outState.putSerializable("MaterialQuantities", materials);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // These keys match the ones written by getInstance and onSaveInstanceState.
        mMaterialId = getLong(savedInstanceState, "MaterialId", 0);
        mMerchantMaterialId = getString(savedInstanceState, "MerchantMaterialId");
        mMaterialDisplays = getMaterialDisplays(savedInstanceState);
        // Replaces the field's initial empty list, so quantities are only ever read after this
        // point.
        materials = getMaterials(savedInstanceState);

        View fragmentView = inflater.inflate(R.layout.fragment_material_details, null);

        mRecyclerView = (SnappyRecyclerView) fragmentView.findViewById(R.id.recycler_view);

        // Horizontal, not reversed, so cards page left to right in mMaterialDisplays order.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

        mAdapter = new MaterialDetailsAdapter((AppCompatActivity) getActivity(), R.layout.list_item_material_details
                , materialListener);

        mRecyclerView.setAdapter(mAdapter);

        // Needs mAdapter and mRecyclerView set first, because it hands data to the adapter and may
        // scroll.
        loadMaterials();

        return fragmentView;
    }


    /**
     * Saved state takes priority over the arguments; a new empty list is built only when there is
     * neither.
     */
    private ArrayList<MaterialDisplay> getMaterialDisplays(Bundle savedInstanceState)
    {
        ArrayList<MaterialDisplay> materials = null;

        if (savedInstanceState != null)
        {
            materials = (ArrayList<MaterialDisplay>) savedInstanceState.getSerializable("MaterialDisplays");
        }
        else
        {
            Bundle args = getArguments();

            if (args != null)
            {
                materials = (ArrayList<MaterialDisplay>) args.getSerializable("MaterialDisplays");
            }
            else
            {
                materials = new ArrayList<MaterialDisplay>();
            }
        }

        return materials;
    }

    /**
     * Same priority as getMaterialDisplays: saved state, then arguments, then a new empty list.
     */
    private ArrayList<MaterialQuantity> getMaterials(Bundle savedInstanceState)
    {
        ArrayList<MaterialQuantity> materials = null;

        if (savedInstanceState != null)
        {
            materials = (ArrayList<MaterialQuantity>) savedInstanceState.getSerializable("MaterialQuantities");
        }
        else
        {
            Bundle args = getArguments();

            if (args != null)
            {
                materials = (ArrayList<MaterialQuantity>) args.getSerializable("MaterialQuantities");
            }
            else
            {
                materials = new ArrayList<MaterialQuantity>();
            }
        }

        return materials;
    }


    /**
     * Builds one MaterialDetails per display and skips those that fail to load. The index counts
     * only kept items, so it matches adapter positions. With displays A, B (failed) and C, where C
     * is selected, C is at position 1. When several items match, the last one wins.
     */
    private void loadMaterials()
    {
        int selectedPosition = -1;

        List<MaterialDetails> materialDetails = new ArrayList<MaterialDetails>(mMaterialDisplays.size());

        int index = 0;

        for (MaterialDisplay material : mMaterialDisplays)
        {
            MaterialDetails materialDetail = getMaterialDetails(material);

            if (materialDetail != null)
            {
                materialDetails.add(materialDetail);

                // With no merchant id, the match is on the base id; with one, only a
                // MerchantMaterial with an equal string id can match.
                if (mMerchantMaterialId == null && materialDetail.getMaterial().getIdAsLong() == mMaterialId)
                {
                    selectedPosition = index;
                }
                else if (mMerchantMaterialId != null
                        && materialDetail.getMaterial() instanceof MerchantMaterial
                        && materialDetail.getMaterial().getId().equals(mMerchantMaterialId))
                {
                    selectedPosition = index;
                }

                index++;
            }
        }

        mAdapter.displayData(materialDetails);

        // If nothing matched, no scroll happens and the row stays at its first card.
        if (selectedPosition > -1)
        {
            mRecyclerView.scrollToPosition(selectedPosition);
        }
    }

    /**
     * Get the material details for a Display material
     */
    private MaterialDetails getMaterialDetails(MaterialDisplay materialDisplay)
    {
        // Stays null when no material could be loaded, which makes loadMaterials skip this
        // display.
        MaterialDetails materialDetail = null;
        String returnPolicy = null;
        List<MaterialImageI> materialImages = new ArrayList<MaterialImageI>();

        long materialId = materialDisplay.getIdAsLong();
        String merchantMaterialId = null;

        // A display that carries a merchant material loads that merchant material instead of the
        // plain material.
        if (materialDisplay.getMerchantMaterial() != null)
        {
            merchantMaterialId = materialDisplay.getMerchantMaterial().getId();
        }

        logger.debug("Loading material for materialId: " + materialId + " merchantMaterialId: " + merchantMaterialId);

        MaterialI material = null;

        try
        {

            if (merchantMaterialId == null)
            {

                MaterialFactory materialFactory = new MaterialFactory();
                material = (MaterialI) materialFactory.CreatePopulatedInstance(materialId, true);

                materialImages = new MaterialImageFactory().getImages(materialId);
            }
            else
            {
                MerchantMaterialFactory merchantMaterialFactory = new MerchantMaterialFactory();

                MerchantMaterial merchantMaterial = (MerchantMaterial) merchantMaterialFactory
                        .CreatePopulatedInstance(merchantMaterialId, true);

                material = merchantMaterial;

                // The base material is loaded only to copy its unit name onto the merchant
                // material and to serve as an image fallback.
                Material baseMaterial = merchantMaterial == null ? null
                        : (Material) new MaterialFactory().CreatePopulatedInstance(merchantMaterial.getMaterialId(), true);

                if (baseMaterial != null)
                {
                    merchantMaterial.setUnitName(baseMaterial.getUnitName());
                }

                materialImages = new MerchantMaterialImageFactory().getImages(merchantMaterialId);

                // If the merchant material has no images of its own, the base material's images
                // are shown instead.
                if (materialImages.size() == 0 && baseMaterial != null)
                {
                    materialImages = new MaterialImageFactory().getImages(baseMaterial.getIdAsLong());
                }
            }

            // Runs for both branches; for a plain material with no merchant id it returns null, so
            // there is no return policy.
            ClientActivation clientActivation = getClientActivationForMerchantMaterial(material, merchantMaterialId);


            // A blank policy counts as no policy, leaving returnPolicy null.
            if (clientActivation != null && IntellibuildUtils.isNotNullOrBlank(clientActivation.getReturnPolicy()))
            {
                returnPolicy = clientActivation.getReturnPolicy();
            }
        }
        catch (SFAException sfaException)
        {
            // After a reported failure, a material that had already loaded still yields details
            // with whatever images and policy were gathered; otherwise null is returned.
            intellibuildApp.handleException(sfaException, (AppCompatActivity) getActivity());
        }
        catch (DatabaseException e)
        {
            intellibuildApp.handleException(e, (AppCompatActivity) getActivity());
        }

        if (material != null)
        {
            materialDetail = new MaterialDetails(material, returnPolicy, materialImages);
        }
        else
        {
            logger.error("Unknown material");
        }

        return materialDetail;
    }

    /**
     * Resolves the chain merchant, ClientActivationMerchant, ClientActivation. It first uses the
     * material itself when it is a MerchantMaterial. If that finds nothing and a merchant material
     * id was given, it reloads that merchant material and repeats the chain. Failures are
     * reported, and whatever was found so far is returned, possibly null.
     */
    private ClientActivation getClientActivationForMerchantMaterial(MaterialI material, String merchantMaterialId)
    {
        ClientActivation clientActivation = null;

        try
        {
            if (material instanceof MerchantMaterial)
            {
                clientActivation = null;

                MerchantMaterial merchantMaterial = (MerchantMaterial) material;

                // The merchant id is formatted with %d into the where clause, so getMerchantId
                // must give an integral number.
                ClientActivationMerchant clientActivationMerchant = (ClientActivationMerchant) new ClientActivationMerchantFactory()
                        .CreatePopulatedInstanceWithWhere(String.format("merchantId = '%d'", merchantMaterial.getMerchantId())
                                , false);

                if (clientActivationMerchant != null)
                {
                    clientActivation = (ClientActivation) new ClientActivationFactory()
                            .CreatePopulatedInstance(clientActivationMerchant.getClientActivationId(), false);
                }
            }

            // Fallback path, reached when the material was not a MerchantMaterial or its merchant
            // had no activation.
            if (clientActivation == null && merchantMaterialId != null)
            {
                MerchantMaterial merchantMaterial = (MerchantMaterial) new MerchantMaterialFactory()
                        .CreatePopulatedInstance(merchantMaterialId, false);

                if (merchantMaterial != null)
                {
                    ClientActivationMerchant clientActivationMerchant = (ClientActivationMerchant) new ClientActivationMerchantFactory()
                            .CreatePopulatedInstanceWithWhere(String.format("merchantId = '%d'", merchantMaterial.getMerchantId())
                                    , false);

                    if (clientActivationMerchant != null)
                    {
                        clientActivation = (ClientActivation) new ClientActivationFactory()
                                .CreatePopulatedInstance(clientActivationMerchant.getClientActivationId(), false);
                    }
                }
            }
        }
        catch (SFAException sfaException)
        {
            intellibuildApp.handleException(sfaException);
        }
        catch (DatabaseException de)
        {
            intellibuildApp.handleException(de);
        }

        return clientActivation;
    }


    /**
     * Looks up by base material id, so a merchant material and its base material share one
     * quantity. Returns 0 when there is no entry.
     */
    private float getQuantity(MaterialI material, Long variantId)
    {
        long materialId = material instanceof MerchantMaterial ? ((MerchantMaterial) material).getMaterialId() : material.getIdAsLong();

        MaterialQuantity materialQuantity = getMaterialQuantity(materialId, variantId);

        return materialQuantity == null ? 0f : materialQuantity.quantity;
    }

    /**
     * Updates the matching entry in place, or appends a new one. A quantity of 0 is stored as
     * given and does not remove the entry.
     */
    private void setQuantity(MaterialI material, Long variantId, float quantity)
    {
        long materialId = material instanceof MerchantMaterial ? ((MerchantMaterial) material).getMaterialId() : material.getIdAsLong();

        MaterialQuantity materialQuantity = getMaterialQuantity(materialId, variantId);

        if (materialQuantity == null)
        {
            materialQuantity = new MaterialQuantity(materialId, quantity, variantId);
            materials.add(materialQuantity);
            logger.debug("Set quantity: " + materialQuantity.materialId + " to " + materialQuantity.quantity + " variantId: " + variantId);
        }
        else
        {
            materialQuantity.quantity = quantity;
            logger.debug("Updated quantity: " + materialQuantity.materialId + " to " + materialQuantity.quantity + " variantId: " + variantId);
        }
    }

    /**
     * A null variantId matches only an entry with no variant. A non-null variantId must equal the
     * entry's variant exactly. Returns null when nothing matches.
     */
    private MaterialQuantity getMaterialQuantity(long materialId, Long variantId)
    {
        // Linear scan; the first match wins.
        MaterialQuantity found = null;

        for (MaterialQuantity materialQuantity : materials)
        {
            if (materialQuantity.materialId == materialId && (variantId == null ? materialQuantity.getVariantId() == null : variantId.equals(materialQuantity.getVariantId())))
            {
                found = materialQuantity;
                break;
            }
        }

        return found;
    }


    /**
     * Only a MaterialDetailsActivity host is told; with any other host the call does nothing.
     */
    private void finishedWithMaterials()
    {

        if (getActivity() instanceof MaterialDetailsActivity)
        {
            ((MaterialDetailsActivity) getActivity()).finishForMaterials();
        }
    }

    /**
     * Does nothing without a material picker id. The result is delivered to the hosting activity
     * under SELECT_VARIANT_REQUEST_CODE, because the activity starts the request, and it comes
     * back here through addVariants.
     */
    private void startPickingVariant(MaterialI material)
    {
        if(material != null && material.getMaterialPickerId() != null)
        {
            Intent intent = new Intent(getActivity(), MaterialPickerCollectionActivity.class);

            // Project and RFQ ids are left null.
            RfqVariantInfo rfqVariantInfo = new RfqVariantInfo(null, null, true, material.getIdAsLong(), material.getMaterialPickerId(), false);

            intent.putExtra("RfqVariantInfo", rfqVariantInfo);

            getActivity().startActivityForResult(intent, Constants.SELECT_VARIANT_REQUEST_CODE);
        }
    }

    /**
     * Returns every entry for the base material, including any entry with no variant. The list is
     * new, but its entries are the shared objects, so changing them changes the fragment's state.
     */
    private List<MaterialQuantity> getCurrentVariants(MaterialI material)
    {

        long materialId = material instanceof MerchantMaterial ? ((MerchantMaterial) material).getMaterialId() : material.getIdAsLong();

        List<MaterialQuantity> quantities = new ArrayList<MaterialQuantity>();

        for(MaterialQuantity quantity : materials)
        {
            if(quantity.materialId == materialId)
            {
                quantities.add(quantity);
            }
        }

        return quantities;
    }

    /**
     * Merges picked variants into the list: a new pair is appended as given, and an existing pair
     * has the incoming amount added. For example, 2 of variant 5 plus an incoming 3 gives 5.
     * Requires onCreateView to have run, because the adapter is refreshed after each entry.
     */
    public void addVariants(ArrayList<MaterialQuantity> variants)
    {
        for(MaterialQuantity variant : variants)
        {
            MaterialQuantity existing = getMaterialQuantity(variant.getMaterialId(), variant.getVariantId());

            if(existing == null)
            {
                materials.add(variant);
                logger.debug("Added new variant: " + variant);
            }
            else
            {
                float quantity = existing.getQuantity();
                quantity += variant.getQuantity();
                existing.quantity = quantity;
                logger.debug("Updated variant: " + existing);
            }

            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns the live list rather than a copy, so the caller sees later edits.
     */
    public ArrayList<MaterialQuantity> getMaterials()
    {
        return materials;
    }
}
