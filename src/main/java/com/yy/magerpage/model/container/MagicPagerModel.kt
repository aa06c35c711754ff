package com.yy.magerpage.model.container

/**
 * A magic page: what a magic provider answers with and what an error page stands as;
 * MagicDialogModel is the page shown as a dialog.
 */
open class MagicPagerModel
