/*
 * Brings the local friend store in line with the relationship service's friend list for one user.
 * start fetches all friends of uid, lets IFriendSource.compareUid pick the uids needing refresh,
 * then fetches their user info in pages of 100, six pages per round, through doRequest, which
 * writes Friend rows back with IFriendSource.put. The singleton's operatorUid and isPending decide
 * whether start runs again, and excludedUids keeps chosen uids out of every write.
 */
package app.friend.source

import app.service.ServiceLocator
import app.db.friend.Friend
import com.yy.spf.proto.FriendInfo
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import tv.athena.live.base.Result
import tv.athena.live.base.log.IAthLog
import tv.athena.live.relationship.biz.IAthRelationshipBiz
import tv.athena.live.relationship.search.IFriendSource
import tv.athena.live.user.biz.IAthUserBiz
import java.util.concurrent.CopyOnWriteArrayList

/*
* 对比本地数据库是否和vgw一致
* */
object CheckFriendSourceTask {
    val TAG = "CheckFriendSourceTask"
    private var operatorUid: Long = 0
    /**
     * Lets start run again for the same uid when true, and doubles as the paging loop's stop flag,
     * which doRequest raises on the first empty page.
     */
    private var isPending: Boolean = false
    /**
     * Never changed here, so the query always asks page 1, using Int.MAX_VALUE as page size to get
     * the whole list.
     */
    private var pageIndex = 1

    /**
     * Copy-on-write because the doRequest coroutines read it while other callers may add or
     * remove.
     */
    private val excludedUids = CopyOnWriteArrayList<Long>()

    /**
     * Makes the next start run even for the same uid.
     */
    fun reset() {
        operatorUid = 0L
        isPending = true
    }

    /**
     * Ignored unless uid is the user now synced; duplicates are skipped so one remove drops the
     * uid.
     */
    fun addExcludedUid(uid: Long, excludedUid: Long) {
        if(uid == operatorUid && !excludedUids.contains(excludedUid)) {
            excludedUids.add(excludedUid)
        }
    }

    fun removeExcludedUid(uid: Long, excludedUid: Long) {
        if(uid == operatorUid) {
            excludedUids.remove(excludedUid)
        }

    }

    /**
     * Clears exclusions before syncing, so ones registered before this call do not carry over.
     */
    suspend fun start(uid: Long, log: IAthLog) {
        if (operatorUid == uid && !isPending) {
            return
        }
        excludedUids.clear()
        operatorUid = uid
        log.i(TAG, "start ${Thread.currentThread().name} $uid")
        val service = ServiceLocator.forType(IAthRelationshipBiz::class.java)

        // A null service or a non-Success result ends the call with nothing written.
        val result = service?.queryFriendInfoList(uid, pageIndex, Int.MAX_VALUE)
        if (result is Result.Success) {
            result.orNull?.let { list ->
                withContext(Dispatchers.IO) {
                    val uids = mutableListOf<Long>().apply {
                        list.forEach {
                            add(it.uid)
                        }
                    }
                    log.i(TAG, "compareUid ${Thread.currentThread().name} ${uids.size} ${uid}")
                    val source = ServiceLocator.forType(IFriendSource::class.java)
                    val dataList = source?.compareUid(uid, uids)
                    if (dataList.isNullOrEmpty()) {
                        log.i(TAG, "not need update friend")
                        return@withContext
                    }
                    val st = System.currentTimeMillis()
                    log.i(TAG, "async batchGetUserInfo totalSize ${dataList.size/100}")
                    var index = 0
                    // Must be false before the loop, or its body would never run.
                    isPending = false
                    // Each round requests six pages concurrently; doRequest sets isPending once a page is empty
                    while (!isPending) {
                        log.i(TAG, "async batchGetUserInfo start ${Thread.currentThread().name}")
                        withContext(Dispatchers.IO) {
                            val jobList = mutableListOf<Deferred<Unit>>()
                            // With index starting at 0, round one asks pages 0 to 5 and round two
                            // pages 6 to 11.
                            for (i in 0..5) {
                                // Copied so each async block keeps its own page number after index
                                // moves on.
                                val newIndex = index
                                val it = async {
                                    doRequest(uid, newIndex, dataList, log, list)
                                }
                                jobList.add(it)
                                index++
                            }
                            log.i(TAG, "async batchGetUserInfo await ${Thread.currentThread().name}")
                            jobList.forEach{
                                it.await()
                            }
                        }
                        log.i(TAG, "async batchGetUserInfo end ${Thread.currentThread().name}")
                    }

                    // Leaves isPending false, so a later start with the same uid returns at once
                    // until reset.
                    isPending = false
                    val time = System.currentTimeMillis() - st
                    log.i(TAG, "async batchGetUserInfo update finish ${time}")
                }
            }
        }
    }

    suspend fun doRequest(
        uid: Long,
        index: Int,
        dataList: List<Long>,
        log: IAthLog,
        list: List<FriendInfo>
    ) {
        // A page past the end is empty and ends the loop after the current round.
        val pageList = dataList.page(index, 100)
        if (pageList.isEmpty()) {
            isPending = true
            return
        }
        log.i(TAG, "async doRequest start ${Thread.currentThread().name} ${index}")
        val service = ServiceLocator.forType(IAthUserBiz::class.java)
        val re = service?.batchGetUserInfo(pageList)
        if (re is Result.Success) {
            log.i(TAG, "async doRequest Success ${Thread.currentThread().name} ${index}")
            val userInfoList = re.orNull
            // Keeps only friends whose uid came back in this page's user info, each paired with
            // its remark from the relationship service.
            val friendList = mutableListOf<Friend>().apply {
                list.forEach {
                    val userInfo =
                        userInfoList?.firstOrNull { info ->
                            info.uid == it.uid
                        }
                    if (userInfo != null) {
                        add(Friend().apply {
                            fillFrom(
                                it.remark,
                                userInfo
                            )
                        })
                    }
                }
            }
            val source = ServiceLocator.forType(IFriendSource::class.java)
            // Drops uids excluded at this moment.
            source?.put(uid, mutableListOf<Friend>().apply {
                friendList.forEach {
                    if(!excludedUids.contains(it.uid)) {
                        add(it)
                    }
                }
            })

        }
        log.i(TAG, "async doRequest end ${Thread.currentThread().name} ${index}")
    }

    /**
     * Slices one page, cutting the last short: with 250 items and count 100, index 0 gives items 0
     * to 99, index 2 gives 200 to 249, index 3 gives an empty list.
     */
    fun <T> List<T>.page(index: Int, count: Int): List<T> {
        return if (size < index * count) {
            emptyList()
        } else if (size in ((index * count)..(index + 1) * count)) {
            subList(index * count, size)
        } else {
            subList(index * count, (index + 1) * count)
        }
    }
}
