/*
 * Plain bean with Lombok getters and setters naming the application, its version, author and
 * release.
 */
package com.tormetra.hcm.model.sy;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class AppAbout {

	private String name;

	private String version;

	private String author;

	private String releaseDate;

	private String remark;
}
