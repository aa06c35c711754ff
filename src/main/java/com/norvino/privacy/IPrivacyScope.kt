/*
 * Marker interface that adds no members to IScope; its binder maps it to PrivacyScope.
 */
package com.norvino.privacy

import com.norvino.scope.engine.IScope

interface IPrivacyScope : IScope
