package com.syberex.client.business.andservice.event;

public class ChatEvent {
   private String question;
   private String chat;

    public ChatEvent(String question, String chat) {
        this.question = question;
        this.chat = chat;
    }

    public String getChat() {
        return chat;
    }

    public String getQuestion() {
        return question;
    }

    public void setChat(String chat) {
        this.chat = chat;
    }

    public void setQuestion(String question) {
        this.question = question;
    }
}
