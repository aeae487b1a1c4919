/*
 * Callback signalling that professionals have loaded, carrying no result value.
 */
package com.pelvazo.intellibuild.task;

public interface RefreshProfessionalsListener
{
    void loadedProfessionals();
}
