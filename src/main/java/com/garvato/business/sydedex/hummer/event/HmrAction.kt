/*
 * Empty marker interface that declares no members for implementers to provide.
 */
package com.garvato.business.sydedex.hummer.event

interface HmrAction
