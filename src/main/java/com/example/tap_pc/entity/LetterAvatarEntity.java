/*
 * Pairs a name with a path string, both required by its only constructor.
 */
package com.example.tap_pc.entity;

import java.io.Serializable;

public class LetterAvatarEntity implements Serializable {

    public String name;
    public String path;

    public LetterAvatarEntity(String name, String path) {
        this.name = name;
        this.path = path;
    }
}
