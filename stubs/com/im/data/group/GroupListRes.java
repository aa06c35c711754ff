// Stand-in for the IM SDK's group list entry (com.im): the receive mode of each folder of one group, by folder id.
package com.im.data.group;

import java.util.HashMap;
import java.util.Map;

public class GroupListRes {
    public Map<Integer, Integer> folderRcvModes = new HashMap<>();
}
