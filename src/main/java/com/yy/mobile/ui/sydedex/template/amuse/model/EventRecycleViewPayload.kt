/*
 * Value object holding a list position and an integer payload code, equal when both match.
 */
package com.yy.mobile.ui.sydedex.template.amuse.model

class EventRecycleViewPayload(val position: Int,
                              val payload: Int){

    override fun equals(other: Any?): Boolean {
        if(other == null || other !is EventRecycleViewPayload){
            return false
        }
        return other.payload == payload && other.position == position
    }

    /**
     * Summing the two codes keeps equal objects equal, though (1,2) and (2,1) collide.
     */
    override fun hashCode(): Int {
        return payload.hashCode() + position.hashCode()
    }
}
