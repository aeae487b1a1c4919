package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.intellibuild.calculations.CalculatorException;
import com.pelvazo.intellibuild.calculations.interfaces.IRequestForQuoteMaterial;
import com.pelvazo.intellibuild.calculations.interfaces.IRequestForQuoteMaterialList;
import com.pelvazo.intellibuild.dataaccess.MaterialConstants;
import com.pelvazo.intellibuild.webservices.WebServiceAsyncTask;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;
import com.pelvazo.jsontoorm.businessobjects.DataHelper;
import com.pelvazo.jsontoorm.businessobjects.FilterPredicate;
import com.pelvazo.jsontoorm.exceptions.SFAException;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.FilterParameter;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.GenericParameter;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.WebServiceParameter;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.WebServiceParameterList;

import java.util.Collection;
import java.util.Hashtable;
import java.util.List;

import lombok.SneakyThrows;

/**
 * Request-for-quote materials. Entries may be RequestForQuoteMaterialSummary instances that group
 * several materials.
 */
public class RequestForQuoteMaterialList extends BaseBusinessObjectList<RequestForQuoteMaterial>
        implements IRequestForQuoteMaterialList {

    private static final long serialVersionUID = 2137786734169527533L;

    /**
     * Will get the total weight of all the materials in a request for quote
     *
     * @return the total weight of all materials in the request for quote
     */

    public float getTotalWeight() {
        // An empty list gives 0. Every element counts, including deleted items and material id
        // 1168.
        float lWeight = 0;

        for (RequestForQuoteMaterial lRfqMaterial : this) {
            lWeight += lRfqMaterial.getWeight();
        }

        return lWeight;
    }

    /**
     * Will return the materials that are neither marked as deleted nor the Water item
     */

    public Collection<RequestForQuoteMaterial> removeWaterAndDeletedItems() {

        // Keeps only entries that are not deleted and whose material id is not 1168.
        return filter(new FilterPredicate() {

            @Override
            public boolean apply(Object o) {
                return isNotDeletedOrWater((RequestForQuoteMaterial) o);
            }

            /**
             * Confirm whether a material is water or has been marked as deleted
             * @param pRfqMaterial the material to check
             * @return true if the material is not marked as deleted and is not water
             */

            public boolean isNotDeletedOrWater(RequestForQuoteMaterial pRfqMaterial) {
                // This compares against a fixed material id, so changing that id in the data needs
                // a change here too.
                return !pRfqMaterial.isDeleted() && pRfqMaterial.getMaterialId() != MaterialConstants.WATER_ID;
            }

        });
    }

    /**
     * Will update all the materials to be linked to the specified merchant for a merchant material
     *
     * @param pMerchantId the id of the merchant to link to
     * @throws SFAException throws if there is an update error
     */

    public void updateMaterialsForMerchantId(long pMerchantId) throws SFAException {
        // Also starts a server fetch, and passes no completion callback.
        updateMaterialsForMerchantId(pMerchantId, true, null);
    }

    /**
     * Will update all the materials to be linked to the specified merchant for a merchant material and run a callback at the end
     *
     * @param pMerchantId     the id of the merchant to link to
     * @param doRemoteFetch   specify whether to also fetch the merchant materials from the server and update again afterwards
     * @param onCompleteRunner a runnable to execute once done
     * @throws SFAException throws if there is an update error
     */

    public void updateMaterialsForMerchantId(final long pMerchantId, boolean doRemoteFetch, final Runnable onCompleteRunner) throws SFAException {

        // The getter is looked up by its name as a string, so renaming getMaterialId breaks this
        // without a compile error.
        List<Long> lMaterialIds = getPropertyValues("getMaterialId");

        MerchantMaterialList lLocalMerchantMaterials = MerchantMaterialFactory
                .CreatePopulatedListForMerchantAndMaterials(pMerchantId, lMaterialIds);

        Hashtable<Long, MerchantMaterial> lMerchantMaterialMap = new Hashtable<Long, MerchantMaterial>();

        // If two merchant materials share a material id, the later one replaces the earlier in the
        // map.
        for (MerchantMaterial lMm : lLocalMerchantMaterials) {
            lMerchantMaterialMap.put((long) lMm.getMaterialId(), lMm);
        }

        // Each material is linked to the map entry for its id. With no entry, it is set to null.
        for (RequestForQuoteMaterial lRfqMaterial : this) {
            lRfqMaterial.setMerchantMaterial(lMerchantMaterialMap.get(lRfqMaterial.getMaterialId()));

        }

        // With a remote fetch, the completion runner runs below straight away. It runs again when
        // the re-run after the fetch reaches its end, so it must cope with being called twice.
        if (doRemoteFetch) {

            try {
                new WebServiceAsyncTask(null) {

                    @Override
                    protected Object doInBackground(Object[] pParams) {

                        return fetchMerchantMaterials();
                    }

                    @Override
                    protected void onPostExecute(Object pResult) {
                        handleResult((Boolean) pResult);
                    }

                    protected Boolean fetchMerchantMaterials(Void... params) {

                        try {
                            WebServiceParameter lFilterByPointServiceParams = new WebServiceParameter(
                                    WebServiceParameter.WebServiceParameterType.SLASH);

                            MerchantMaterialFactory lFactory = new MerchantMaterialFactory();

                            // These are path segments: the literal "ForMaterials", then the
                            // material ids joined with "a" as the delimiter.
                            lFilterByPointServiceParams.addParameter(new GenericParameter("ForMaterials"));
                            // join the material ids together
                            // into a string to pass through
                            lFilterByPointServiceParams.addParameter(new GenericParameter(DataHelper.GetDelimiterSeparatedList(
                                    lMaterialIds, "a", false)));

                            // The same ids also filter the local store with an IN clause. The
                            // server request does not use this filter.
                            lFilterByPointServiceParams.addParameter(new FilterParameter("MaterialId", (DataHelper
                                    .GetCommaSeparatedList(lMaterialIds)), "IN", FilterParameter.UseFor.LocalOnly));

                            WebServiceParameterList lWebserviceParams = new WebServiceParameterList(
                                    lFilterByPointServiceParams);

                            lFactory.FetchListFromServerAndUpdateLocalDetails(MerchantMaterial.class,
                                    MerchantMaterialList.class, lWebserviceParams, true, true);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            // Any failure is only printed. handleResult still re-links the
                            // materials from whatever the local store now holds.
                            return false;
                        }

                        return true;
                    }

                    protected void handleResult(Boolean result) {
                        super.onPostExecute(result);

                        try {
                            // Passing false stops this re-run from starting another fetch, so
                            // there is no endless loop.
                            updateMaterialsForMerchantId(pMerchantId, false, onCompleteRunner);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                }.execute();
            }
            // if the task can't be started the locally linked materials are kept
            catch (Exception ex) {
            }
        }

        if(onCompleteRunner != null){
            onCompleteRunner.run();
        }
    }

    /**
     * Will remove all materials that are not linked to a merchant
     */

    public void removeNonMerchantMaterials(){
        // The index steps back after each removal so the element that moves into the freed slot is
        // still checked.
        for(int i = 0; i < fullList.size(); i++) {
            RequestForQuoteMaterial lMaterial = fullList.get(i);
            // A summary is kept while at least one grouped material still has a merchant material.
            if(lMaterial instanceof RequestForQuoteMaterialSummary){
                RequestForQuoteMaterialSummary lSummary = (RequestForQuoteMaterialSummary)lMaterial;
                //delete individual materials with no merchant
                for(int j = 0; j < lSummary.getRfqMaterialList().size(); j++){
                    RequestForQuoteMaterial lSubMaterial = lSummary.getRfqMaterialList().get(j);
                    if(lSubMaterial.getMerchantMaterial() == null){
                        // The inner index steps back after each removal so the next grouped
                        // material is not skipped.
                        lSummary.getRfqMaterialList().remove(j);
                        lSubMaterial.Delete(null);
                        j--;
                    }
                }
                //if the summary was left with nothing then delete it
                if(lSummary.getRfqMaterialList().size() == 0){
                    fullList.remove(i);
                    i--;
                }
            }
            else if(lMaterial.getMerchantMaterial() == null){
                //if the material itself is non-merchant specific then delete it
                fullList.remove(i);
                lMaterial.Delete(null);
                i--;
            }

        }
    }

    @Override
    public void addRfqMaterial(IRequestForQuoteMaterial rfqMaterial) {
        // Throws ClassCastException unless the argument is a RequestForQuoteMaterial.
        this.add((RequestForQuoteMaterial) rfqMaterial);
    }

    /**
     * SneakyThrows lets the checked CalculatorException leave without a throws clause on the
     * interface method.
     */
    @Override
    @SneakyThrows
    public void deleteList() {
        try {
            // Any Throwable, errors included, reaches the caller wrapped in CalculatorException.
            this.delete();
        } catch (Throwable throwable) {
            throw new CalculatorException(throwable);
        }
    }

    @Override
    @SneakyThrows
    public void saveList() {
        try {
            this.SaveList();
        } catch (Throwable throwable) {
            throw new CalculatorException(throwable);
        }
    }

    @Override
    @SneakyThrows
    public IRequestForQuoteMaterial findByPropertyValue(String propertyName, Object value) {
        try {
            // Only SFAException is wrapped. Other exceptions propagate unchanged.
            return this.FindByPropertyValue(propertyName, value);
        } catch (SFAException e) {
            throw new CalculatorException(e);
        }
    }

    @Override
    public IRequestForQuoteMaterial getElement(int index) {
        return this.get(index);
    }

}
