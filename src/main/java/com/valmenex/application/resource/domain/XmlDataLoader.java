package com.valmenex.application.resource.domain;

import com.valmenex.application.configuration.domain.ValmeNexContext;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.io.SAXReader;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import javax.xml.XMLConstants;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.SchemaFactory;

import org.xml.sax.SAXException;

/**
 * Base of the loaders that read their data from an XML file. loadData reads the source, checked
 * against the schema, and the subclass then takes the document with getDocument. Paths are
 * "classpath:" paths or URLs.
 */
public class XmlDataLoader {

	protected final Logger log = LoggerFactory.getLogger(getClass());
	protected ValmeNexContext applicationContext;
	/**
	 * True when the loader stores what it builds from the data.
	 */
	protected boolean resultInPersistentObjects;

	private final String sourcePath;
	private final String schemaPath;
	private Document document;

	public XmlDataLoader(String sourcePath, String schemaPath) {
		this.sourcePath = sourcePath;
		this.schemaPath = schemaPath;
	}

	public void setApplicationContext(ValmeNexContext applicationContext) {
		this.applicationContext = applicationContext;
	}

	/**
	 * Reads the source document.
	 *
	 * @throws IllegalStateException when the source can't be read or does not meet the schema
	 */
	public void loadData() {
		try {
			if (schemaPath != null) {
				SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI).newSchema(locate(schemaPath))
						.newValidator().validate(new StreamSource(locate(sourcePath).toString()));
			}
			try (InputStream stream = locate(sourcePath).openStream()) {
				document = new SAXReader().read(stream);
			}
			log.debug("Read " + sourcePath);
		} catch (IOException | SAXException | DocumentException e) {
			throw new IllegalStateException("Can't load the data of " + sourcePath, e);
		}
	}

	private URL locate(String path) throws IOException {
		if (path.startsWith("classpath:")) {
			URL url = getClass().getClassLoader().getResource(path.substring("classpath:".length()));
			if (url == null) {
				throw new IOException("Nothing on the classpath at " + path);
			}
			return url;
		}
		return new URL(path);
	}

	protected Document getDocument() {
		return document;
	}
}
