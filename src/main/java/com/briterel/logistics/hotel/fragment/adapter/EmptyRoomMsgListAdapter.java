/*
 * Declares a class with no fields or methods.
 */
package com.briterel.logistics.hotel.fragment.adapter;

public class EmptyRoomMsgListAdapter {
}
