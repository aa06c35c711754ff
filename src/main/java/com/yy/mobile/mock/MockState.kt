/*
 * Run state of a mock module; only RUNNING keeps its loop going.
 */
package com.yy.mobile.mock

enum class MockState {

    IDLE,

    RUNNING,
}
