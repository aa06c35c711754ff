// Stand-in for the sensitive-word dictionary library (com.yy.dict): only the members this app calls, an Aho-Corasick automaton in Java.
package com.yy.dict;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One process-wide dictionary of words. addWord adds a word; the last word of a batch (last =
 * true) links the automaton, which the lookups then use. A lookup before any linking finds
 * nothing.
 */
public final class AhoCorasick {

    private static final class Node {
        final Map<Character, Node> next = new HashMap<>();
        Node fail;
        /** Length of the longest word that ends here, through the fail links too; 0 for none. */
        int depth;
    }

    private static Node root = new Node();
    private static boolean linked;

    private AhoCorasick() {
    }

    public static synchronized void destroyDict() {
        root = new Node();
        linked = false;
    }

    public static synchronized void addWord(String word, boolean last) {
        if (word != null && !word.isEmpty()) {
            Node n = root;
            for (int i = 0; i < word.length(); i++) {
                char c = word.charAt(i);
                Node child = n.next.get(c);
                if (child == null) {
                    child = new Node();
                    n.next.put(c, child);
                }
                n = child;
            }
            n.depth = Math.max(n.depth, word.length());
            linked = false;
        }
        if (last) {
            link();
        }
    }

    private static void link() {
        ArrayDeque<Node> queue = new ArrayDeque<>();
        root.fail = root;
        for (Node child : root.next.values()) {
            child.fail = root;
            queue.add(child);
        }
        while (!queue.isEmpty()) {
            Node n = queue.poll();
            for (Map.Entry<Character, Node> e : n.next.entrySet()) {
                Node child = e.getValue();
                Node f = n.fail;
                while (f != root && !f.next.containsKey(e.getKey())) {
                    f = f.fail;
                }
                Node target = f.next.get(e.getKey());
                child.fail = target != null && target != child ? target : root;
                child.depth = Math.max(child.depth, child.fail.depth);
                queue.add(child);
            }
        }
        linked = true;
    }

    /** [start, end) of every match in text. */
    private static List<int[]> matches(String text) {
        List<int[]> found = new ArrayList<>();
        if (!linked || text == null) {
            return found;
        }
        Node n = root;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            while (n != root && !n.next.containsKey(c)) {
                n = n.fail;
            }
            Node next = n.next.get(c);
            n = next != null ? next : root;
            if (n.depth > 0) {
                found.add(new int[]{i + 1 - n.depth, i + 1});
            }
        }
        return found;
    }

    public static synchronized boolean containsSensitiveWord(String text) {
        return !matches(text).isEmpty();
    }

    /** The text with every character of a dictionary word replaced by '*'. */
    public static synchronized String shieldWord(String text) {
        if (text == null) {
            return null;
        }
        char[] chars = text.toCharArray();
        for (int[] m : matches(text)) {
            for (int i = m[0]; i < m[1]; i++) {
                chars[i] = '*';
            }
        }
        return new String(chars);
    }
}
