package com.dorronex.sweetlover.activity2.tx;

import com.dorronex.sweetlover.activity2.chat.audio.AudioInfo;
import com.dorronex.sweetlover.activity2.chat.audio.MediaPlayerMgr;
import com.dorronex.sweetlover.activity2.chat.intf.OnAudioChangeListener;
import com.dorronex.sweetlover.biz.TransactionCenter;

/**
 * One voice playback: what is played (url), for which item (tag), and who hears of it (al).
 * state is 1 once requested and 2 while playing. ampFlag tells which level reports the listener
 * wants (0 none).
 */
public class AudioActionTx extends TransactionCenter.BasicTx {
	public Object tag;
	public String url;
	public AudioInfo voicemsg;
	public OnAudioChangeListener al;
	public int ampFlag;

	/**
	 * Ending the playback tx also stops its sound.
	 */
	@Override
	public void endTx() {
		MediaPlayerMgr.getMgr().stop(this);
		super.endTx();
	}
}
