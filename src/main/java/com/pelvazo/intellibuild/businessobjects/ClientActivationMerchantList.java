/*
 * Typed list of ClientActivationMerchant links; ClientActivationMerchantFactory casts its database
 * and server results to it.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;

public class ClientActivationMerchantList extends BaseBusinessObjectList<ClientActivationMerchant> {

    private static final long serialVersionUID = 4137624484436280537L;

}
