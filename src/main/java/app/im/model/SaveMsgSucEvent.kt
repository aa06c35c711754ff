/*
 * Event wrapping the Im1v1MsgInfo whose save succeeded.
 */
package app.im.model

import com.garvato.business.im.Im1v1MsgInfo

data class SaveMsgSucEvent(val msg: Im1v1MsgInfo)
