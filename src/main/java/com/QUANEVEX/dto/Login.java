package com.QUANEVEX.dto;

import java.io.Serializable;

/** The answer to a login: the user's details as the server sends them. */
public class Login implements Serializable
{
}
