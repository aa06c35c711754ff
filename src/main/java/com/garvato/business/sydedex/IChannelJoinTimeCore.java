package com.garvato.business.sydedex;

/**
 * Has no members, so implementing it adds no methods or behavior.
 */
public interface IChannelJoinTimeCore {
}
