/*
 * Exposes the top and sub sids as strings.
 */
package com.garvato.business.sydedex.newcode.channel.repository

interface IChannelRepository {

    fun getTopSid(): String

    fun getSubSid(): String
}
