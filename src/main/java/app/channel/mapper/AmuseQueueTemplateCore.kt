/*
 * Template core variant that differs from its base class only by the log tag it sets.
 */
package app.channel.mapper

internal class AmuseQueueTemplateCore : BaseTemplateCoreImpl() {

    init {

        logTag = "AmuseQueueTemplateCoreImpl"
    }

}
