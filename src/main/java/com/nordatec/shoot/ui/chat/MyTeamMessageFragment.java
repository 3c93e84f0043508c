/*
 * Locks the chat input once the user is no longer in the group: applyTeam runs from both setTeam
 * and onViewCreated, so the team can arrive before or after the view exists.
 */
package com.nordatec.shoot.ui.chat;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.netease.nimlib.sdk.team.model.Team;

/**
 * 群聊消息页：已不在群里时不能再发消息。
 */
public class MyTeamMessageFragment extends MyMessageFragment {

    private Team team;

    public void setTeam(Team team) {
        this.team = team;
        applyTeam();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        applyTeam();
    }

    private void applyTeam() {
        // Does nothing until both the team and the parent's input view are present; whichever of
        // the two calls comes second applies the state.
        if (team == null || inputText == null) {
            return;
        }
        // isMyTeam false disables both the text field and the send button; true enables them
        // again.
        boolean member = team.isMyTeam();
        inputText.setEnabled(member);
        sendButton.setEnabled(member);
    }
}
