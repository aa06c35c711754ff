/*
 * Marker type that extends IScope without adding any members.
 */
package com.norvino.scope

import com.norvino.scope.engine.IScope

interface IFollowScope :IScope
