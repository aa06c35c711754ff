/*
 * Declares how an object writes itself to a MarshalOutput and restores itself from a MarshalInput.
 */
package com.yy.yylivekit.services.core;

public interface Marshallable {

    void marshall(MarshalOutput output);

    void unmarshall(MarshalInput input);
}
