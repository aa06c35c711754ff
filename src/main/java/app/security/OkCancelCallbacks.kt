package app.security

/**
 * The ok and cancel actions of one auth dialog, which its listeners (OkClickListener,
 * DialogReportListener) run; either may be null, and then that button only closes the dialog.
 */
class OkCancelCallbacks(val ok: (() -> Unit)?, val cancel: (() -> Unit)?)
