/*
 * Empty interface in the agent package that declares no members.
 */
package com.yy.open.agent;

public interface Version {

}
