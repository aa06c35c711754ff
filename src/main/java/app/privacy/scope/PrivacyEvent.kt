/*
 * Memberless event; marking an instance on PrivacyScope releases its wait for privacy permission.
 */
package app.privacy.scope

import com.norvino.scope.engine.IScopeEvent

class PrivacyEvent : IScopeEvent
