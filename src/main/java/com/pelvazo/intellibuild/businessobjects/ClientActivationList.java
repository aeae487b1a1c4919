/*
 * Typed list of ClientActivation records; ClientActivationFactory casts its database and server
 * results to it.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;

public class ClientActivationList extends BaseBusinessObjectList<ClientActivation> {

    private static final long serialVersionUID = 4137643674436280537L;

}
