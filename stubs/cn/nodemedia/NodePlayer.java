/*
 * Stand-in for NodeMediaClient's cn.nodemedia.NodePlayer (live stream player, not served by any
 * registry); the app only names the type.
 */
package cn.nodemedia;

public class NodePlayer {
}
