/*
 * Marker type that extends IScope and declares no members of its own.
 */
package com.norvino.scope

import com.norvino.scope.engine.IScope

interface IFrameworkScope : IScope
