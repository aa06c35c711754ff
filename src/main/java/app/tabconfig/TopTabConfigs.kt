/*
 * Holds one optional TopTabConfig for each of five top slots, with plain getters and setters and
 * no checks. Every slot starts null. TabConfigManager either fills all five for its defaults or
 * parses this from JSON and replaces null slots with blank tabs.
 */
package app.tabconfig

class TopTabConfigs {

    private var kuolieTab: TopTabConfig? = null

    private var dynamicTab: TopTabConfig? = null

    private var msgTab: TopTabConfig? = null

    private var myTab: TopTabConfig? = null

    private var amuseTab: TopTabConfig? = null

    fun getKuolieTab(): TopTabConfig? = kuolieTab

    fun setKuolieTab(tabConfig: TopTabConfig?) {
        kuolieTab = tabConfig
    }

    fun getDynamicTab(): TopTabConfig? = dynamicTab

    fun setDynamicTab(tabConfig: TopTabConfig?) {
        dynamicTab = tabConfig
    }

    fun getMsgTab(): TopTabConfig? = msgTab

    fun setMsgTab(tabConfig: TopTabConfig?) {
        msgTab = tabConfig
    }

    fun getMyTab(): TopTabConfig? = myTab

    fun setMyTab(tabConfig: TopTabConfig?) {
        myTab = tabConfig
    }

    fun getAmuseTab(): TopTabConfig? = amuseTab

    fun setAmuseTab(tabConfig: TopTabConfig?) {
        amuseTab = tabConfig
    }

}
