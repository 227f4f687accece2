package com.live.jk.find;

/**
 * A voice-sign category offered on the find page.
 */
public class FindVoiceGetOptionBean {
}
