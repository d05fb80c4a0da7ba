package com.syberex.client.business.andservice.event;

public class FastPasswordEvent {
}
