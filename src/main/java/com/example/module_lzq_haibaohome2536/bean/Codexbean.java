package com.example.module_lzq_haibaohome2536.bean;

/** One entry of assets/skill资源.json: a repository name, its prompt, and its icon's name ("a1".."a28"). */
public class Codexbean {
    private String repo;
    private String prompt;
    private String image_id;

    public String getRepo() {
        return repo;
    }

    public String getPrompt() {
        return prompt;
    }

    public String getImage_id() {
        return image_id;
    }
}
