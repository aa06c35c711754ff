/*
 * Declares an interface with no methods, so implementing it adds nothing.
 */
package com.garvato.business.chatroom;

public interface IGameApi {
}
