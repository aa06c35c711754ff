package com.garvato.business.im

interface SendVoiceCallBack {

	/**
	 * 判断语音消息是否可以发送结果.
	 *
	 * @return
	 *         true:可以发送.
	 *         false:不能发送.
	 */
	fun canSendVoice(): Boolean
}
