/*
 * Fetches one page of online users over HTTP and exposes it as an RxJava Maybe. getOnlinePlayData
 * builds the query parameters and wraps them in a StringKey with a cache config. It then starts an
 * async request, and the callback turns the raw JSON string into OnlineUserApiResult and ends the
 * Maybe with success or an error. Nothing is sent until the Maybe is subscribed, because all of
 * this work sits inside Maybe.create. mockData returns a fixed result without using the network.
 */
package com.yy.mobile.ui.home.square.onlineplay

import api.Ret
import app.core.CoreManager
import app.sydedex.uri.SydeDexUrls
import com.yy.mobile.request.Callback
import com.yy.mobile.request.Experimental
import com.yy.mobile.request.key.HttpDiskConfig
import com.yy.mobile.request.key.ICacheConfig
import com.yy.mobile.request.key.StringKey
import com.yy.mobile.request.stragety.DefaultRetry
import com.yy.mobile.ui.base.mvp.BaseModel
import com.yy.mobile.util.json.JsonParser
import com.yy.mobile.util.log.MLog
import com.garvato.business.onlineuser.bean.OnlineUserApiResult
import com.garvato.business.onlineuser.bean.OnlineUserInfo
import io.reactivex.Maybe
import io.reactivex.MaybeOnSubscribe
import java.util.HashMap
import java.util.concurrent.TimeUnit

/**
 * Holds no fields, so each call builds its request from scratch.
 */
class OnlinePlayDataModel : BaseModel<OnlinePlayDataContract.IView>(),
    OnlinePlayDataContract.IModel {
    override fun getOnlinePlayData(page: Int, pageSize: Int, sex: String?): Maybe<OnlineUserApiResult> {
        // The lambda runs once per subscription on the subscribing thread, which the presenter
        // sets to the io scheduler. Each retry resubscribes and so builds and sends a new request.
        return Maybe.create<OnlineUserApiResult>(MaybeOnSubscribe { e ->
            val params = HashMap<String, String>()
            params["platform"] = "android"
            params["pageNumber"] = "$page"
            // rawParam captures the map after only platform and pageNumber are set, so version,
            // gender and uid are not in this string. For page 2 it holds just those two entries.
            // The string is passed to StringKey as its last argument.
            val rawParam = params.toString()
            params["version"] = "7.17.7"
            // A null sex is sent as an empty gender value rather than being left out.
            params["gender"] = sex ?: ""
            // uid is read from the auth core each time the Maybe is subscribed, not when it is
            // created.
            params["uid"] = CoreManager.getAuthCore().userId.toString()

            // HttpDiskConfig receives true only for page 1 and false for every later page. The
            // other config values are fixed literals.
            val key = StringKey(
                SydeDexUrls.getOnlineUserUrl(), params,
                ICacheConfig(
                    true, 30000, DefaultRetry(0),
                    HttpDiskConfig(page == 1)
                ),
                rawParam
            )
            // Every path below calls onSuccess or onError on the emitter, and none calls
            // onComplete, so this Maybe never finishes empty.
            Experimental.httpEngine.asyncRealReq(key, object : Callback<String?> {
                override fun callback(result: Ret<String?>) {
                    // The try covers logging and parsing, so any exception thrown there becomes an
                    // onError and does not escape into the HTTP engine's callback.
                    try {
                        // Logs the full parameter map with whatever getOrNull yields, on both
                        // success and failure.
                        MLog.info(
                            TAG,
                            "getOnlinePlayData:${params} ${result.getOrNull()}"
                        )
                        when (result) {
                            is Ret.Success -> {
                                val json = result.getOrNull()
                                // A success with a null body is reported with the same
                                // parse-exception message as a body that cannot be parsed.
                                if (json != null) {
                                    val resp = JsonParser.parseJsonObject(
                                        json,
                                        OnlineUserApiResult::class.java
                                    )
                                    // A null result from JsonParser is also turned into an error
                                    // rather than emitted.
                                    if (resp != null) {
                                        e.onSuccess(resp)
                                    } else {
                                        e.onError(Throwable(TAG + " getOnlinePlayData parse Exception"))
                                    }
                                } else {
                                    e.onError(Throwable(TAG + " getOnlinePlayData parse Exception"))
                                }
                            }
                            is Ret.Failure -> {
                                // Uses the failure's own throwable when present. Otherwise the
                                // error message is TAG, a space and the errorCode.
                                e.onError(
                                    result.throwable
                                        ?: Throwable(TAG + " " + result.errorCode)
                                )
                            }
                        }
                    } catch (ex: Exception) {
                        e.onError(ex)
                    }
                }
            })
        }).timeout(5, TimeUnit.SECONDS)
    }

    /**
     * Builds an OnlineUserApiResult with code 0 and eight sample users and returns it through
     * Maybe.just, using neither the network nor any parameters.
     */
    private fun mockData(): Maybe<OnlineUserApiResult> {
        val resp = OnlineUserApiResult().apply {

            code = 0

            // The capacity of 5 is only an initial size; the list grows to hold all eight entries
            // added below.
            data = ArrayList<OnlineUserInfo>(5).apply {
                // The samples differ in which optional parts they carry: picture lists of one to
                // three entries, a single voice clip, a sign text, and topSid/subSid on only some
                // entries.
                this.add(OnlineUserInfo().apply {
                    age = 18
                    gender = 0
                    nickName = "你好"
                    headUrl = "http://images.example/avatar.png"
                    constellation = "摩羯座"
                    tagDesc = "与Ta的共同标签：韩剧"
                    topSid = 1505342984
                    subSid = 1505342984

                    picInfos = arrayListOf<OnlineUserInfo.PicInfo>().apply {
                        add(OnlineUserInfo.PicInfo().apply {
                            picUrl = "http://images.example/avatar.png"
                        })
                    }
                })
                this.add(OnlineUserInfo().apply {
                    age = 21
                    gender = 0
                    nickName = "威水1"
                    headUrl = "http://images.example/avatar.png"
                    constellation = "狮子座"
                    tagDesc = "与Ta的共同标签：韩剧"

                    audioInfos = arrayListOf<OnlineUserInfo.AudioInfo>().apply {
                        add(OnlineUserInfo.AudioInfo().apply {
                            // Appending System.nanoTime() gives each clip URL its own query value
                            // at build time.
                            audioUrl =
                                    "http://audio.example/voice/sample?uid=" + System.nanoTime()
                            duration = 4
                        })
                    }
                })
                this.add(OnlineUserInfo().apply {
                    age = 21
                    gender = 1
                    nickName = "威水2"
                    headUrl = "http://images.example/avatar.png"
                    constellation = "狮子座"
                    tagDesc = "与Ta的共同标签：韩剧"

                    audioInfos = arrayListOf<OnlineUserInfo.AudioInfo>().apply {
                        add(OnlineUserInfo.AudioInfo().apply {
                            audioUrl =
                                    "http://audio.example/voice/sample?uid=" + System.nanoTime()
                            duration = 4
                        })
                    }
                })
                this.add(OnlineUserInfo().apply {
                    age = 24
                    gender = 1
                    nickName = "威水3"
                    headUrl = "http://images.example/avatar.png"
                    constellation = "狮子座"
                    tagDesc = "与Ta的共同标签：韩剧"

                    audioInfos = arrayListOf<OnlineUserInfo.AudioInfo>().apply {
                        add(OnlineUserInfo.AudioInfo().apply {
                            audioUrl =
                                    "http://audio.example/voice/sample?uid=" + System.nanoTime()
                            duration = 4
                        })
                    }
                })
                // From here on the entries carry a sign instead of tagDesc. This one has no
                // pictures, no audio and no topSid/subSid.
                this.add(OnlineUserInfo().apply {
                    age = 23
                    gender = 1
                    nickName = "开始了"
                    headUrl = "http://images.example/avatar.png"
                    constellation = "处女座"
                    sign = "怎么会忘了情，让我丢了你，傻傻的还以为能，傻傻的还以为能..."
                })
                // Same profile as the previous entry, plus topSid/subSid and one picture.
                this.add(OnlineUserInfo().apply {
                    age = 23
                    gender = 1
                    nickName = "开始了"
                    headUrl = "http://images.example/avatar.png"
                    constellation = "处女座"
                    sign = "怎么会忘了情，让我丢了你，傻傻的还以为能，傻傻的还以为能..."
                    topSid = 1505342984
                    subSid = 1505342984

                    picInfos = arrayListOf<OnlineUserInfo.PicInfo>().apply {
                        add(OnlineUserInfo.PicInfo().apply {
                            picUrl = "http://images.example/avatar.png"
                        })
                    }
                })

                // Two pictures, with topSid/subSid left unset.
                this.add(OnlineUserInfo().apply {
                    age = 23
                    gender = 1
                    nickName = "开始了"
                    headUrl = "http://images.example/avatar.png"
                    constellation = "处女座"
                    sign = "怎么会忘了情，让我丢了你，傻傻的还以为能，傻傻的还以为能..."

                    picInfos = arrayListOf<OnlineUserInfo.PicInfo>().apply {
                        add(OnlineUserInfo.PicInfo().apply {
                            picUrl = "http://images.example/avatar.png"
                        })
                        add(OnlineUserInfo.PicInfo().apply {
                            picUrl = "http://images.example/avatar.png"
                        })
                    }
                })


                // Three pictures with topSid/subSid set; gender is 0, unlike the three entries
                // before it.
                this.add(OnlineUserInfo().apply {
                    age = 28
                    gender = 0
                    nickName = "开始了"
                    headUrl = "http://images.example/avatar.png"
                    constellation = "处女座"
                    sign = "怎么会忘了情，让我丢了你，傻傻的还以为能，傻傻的还以为能..."
                    topSid = 1505342984
                    subSid = 1505342984

                    picInfos = arrayListOf<OnlineUserInfo.PicInfo>().apply {
                        add(OnlineUserInfo.PicInfo().apply {
                            picUrl = "http://images.example/avatar.png"
                        })
                        add(OnlineUserInfo.PicInfo().apply {
                            picUrl = "http://images.example/avatar.png"
                        })
                        add(OnlineUserInfo.PicInfo().apply {
                            picUrl = "http://images.example/avatar.png"
                        })
                    }
                })
            }
        }

        // Maybe.just emits at once on subscription, so the timeout and error paths of the real
        // request never apply here.
        return Maybe.just(resp)
    }


}
