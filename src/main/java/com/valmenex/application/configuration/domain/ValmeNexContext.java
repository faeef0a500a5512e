/*
 * Builds the running configuration of the application from an XML descriptor in one setUp call.
 * setUp reads the descriptor and then, in order, creates the repositories, the persistent class
 * lists and the class-to-repository mapping. It then registers the locales and units, creates the
 * components by id and finally runs each loader whose key the strategy accepts as new. An object
 * named by a class attribute is built with a constructor taking one String per argument child. The
 * lookups return null for anything setUp has not created.
 */
package com.valmenex.application.configuration.domain;

import com.valmenex.application.domain.Application;
import com.valmenex.application.resource.domain.HardCodedDataLoader;
import com.valmenex.application.resource.domain.XmlDataLoader;
import com.valmenex.fundamental_types.quantity.domain.Unit;
import com.valmenex.internalization.domain.ValmeNexLocale;
import com.valmenex.user_session.domain.UserRequestManager;

import hu.itkodex.commons.persistence.PersistenceStrategy;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The application context. setUp reads the configuration descriptor and builds what it names: the
 * repositories of the repository list (one instance each), the persistent class lists, the
 * class-to-repository mapping, the locales, the units, the components, and then runs the data
 * loaders in order. A loader runs once per store: a store that already holds its data is not
 * loaded again. Entity factories are made on first request.
 */
public class ValmeNexContext {

	private static final Logger LOG = LoggerFactory.getLogger(ValmeNexContext.class);

	/**
	 * The instance is static and set at the start of every setUp, so the last context to begin
	 * set-up is the one returned, even if its set-up then fails.
	 */
	private static ValmeNexContext instance;

	private final Application application;
	private final String descriptorPath;
	/**
	 * The strategy is taken once when the context is built. Every repository created here gets
	 * this same strategy, and it also records which loaders have run.
	 */
	private final PersistenceStrategy strategy = PersistenceStrategy.getInstance();
	private final Map<Class<?>, Object> repositories = new LinkedHashMap<Class<?>, Object>();
	private final Map<Class<?>, Object> entityFactories = new LinkedHashMap<Class<?>, Object>();
	private final Map<String, Object> components = new LinkedHashMap<String, Object>();
	private FrameworkPersistentClasses persistentClasses;
	private OPDomainTierClassRepositoryMapping classRepositoryMapping;
	private InternalizationContext internalizationContext = new InternalizationContext();
	private MeasurementContext measurementContext = new MeasurementContext();

	/**
	 * @param descriptorPath a "classpath:" path or a file path of the configuration descriptor
	 */
	public ValmeNexContext(Application application, String descriptorPath) {
		this.application = application;
		this.descriptorPath = descriptorPath;
	}

	/**
	 * The context set up last.
	 */
	public static ValmeNexContext getInstance() {
		return instance;
	}

	public void setUp(Application.Action applicationAction) throws ConfigurationSetUpException {
		instance = this;
		UserRequestManager.getInstance().setApplicationContext(this);
		try {
			Element root = readDescriptor().getRootElement();
			// Repositories are created first, so the loaders that run at the end can fetch them
			// through getRepository.
			FrameworkRepositories repositoryList = (FrameworkRepositories) create(root.element("repositories"));
			LOG.info("Starting " + repositoryList.getRepositories().size() + " repositories from " + descriptorPath);
			for (Class<?> repositoryClass : repositoryList.getRepositories()) {
				// Because of the containsKey check, a class listed twice is created once, and the
				// existing instances are kept when setUp is called again on this context.
				if (!repositories.containsKey(repositoryClass)) {
					repositories.put(repositoryClass, repositoryClass
							.getConstructor(PersistenceStrategy.class, ValmeNexContext.class)
							.newInstance(strategy, this));
				}
			}
			persistentClasses = (FrameworkPersistentClasses) create(root.element("persistentClasses"));
			classRepositoryMapping = (OPDomainTierClassRepositoryMapping) create(root.element("mapping"));
			// The default attribute counts only when it is exactly the text true. Otherwise the
			// first locale listed becomes the default, and a later one marked true replaces it.
			for (Element locale : root.elements("locale")) {
				internalizationContext.addLocale(new ValmeNexLocale(locale.attributeValue("language")),
						"true".equals(locale.attributeValue("default")));
			}
			for (Element unit : root.elements("unit")) {
				measurementContext.addUnit(new Unit(unit.attributeValue("name"), unit.attributeValue("symbol")));
			}
			for (Element component : root.elements("component")) {
				components.put(component.attributeValue("id"), create(component));
			}
			for (Element loader : root.elements("loader")) {
				// The key joins the class name with the text of the argument list. For example,
				// class a.B with arguments x and y gives a.B[x, y], so the same loader class with
				// other arguments counts as other data.
				String data = loader.attributeValue("class") + arguments(loader);
				// The loader is built and run only when markLoaded returns true; otherwise it is
				// only logged.
				if (strategy.markLoaded(data)) {
					LOG.info("Loading " + data);
					load(create(loader));
				} else {
					LOG.info("Already loaded: " + data);
				}
			}
		} catch (ReflectiveOperationException | DocumentException | RuntimeException e) {
			// Any reflective, descriptor or runtime failure ends set-up here, a loader's
			// IllegalStateException included. What was created before the failure stays in the
			// maps.
			throw new ConfigurationSetUpException("Can't set up the application from " + descriptorPath, e);
		}
	}

	private Document readDescriptor() throws DocumentException {
		if (descriptorPath.startsWith("classpath:")) {
			// The classpath: prefix is stripped and the rest is looked up as a resource of this
			// class's loader. A missing resource gives a null stream, which is turned into a
			// DocumentException.
			InputStream stream = getClass().getClassLoader().getResourceAsStream(descriptorPath.substring("classpath:".length()));
			if (stream == null) {
				throw new DocumentException("No descriptor at " + descriptorPath);
			}
			return new SAXReader().read(stream);
		}
		return new SAXReader().read(new File(descriptorPath));
	}

	/**
	 * An instance of the element's class, built with the element's arguments.
	 */
	private Object create(Element element) throws ReflectiveOperationException {
		// The constructor looked up has as many String parameters as there are argument children.
		// For example, two arguments need a (String, String) constructor, and none needs the
		// public no-argument one.
		List<String> arguments = arguments(element);
		Class<?>[] types = new Class<?>[arguments.size()];
		Arrays.fill(types, String.class);
		return Class.forName(element.attributeValue("class")).getConstructor(types).newInstance(arguments.toArray());
	}

	private static List<String> arguments(Element element) {
		List<String> arguments = new ArrayList<String>();
		for (Element argument : element.elements("argument")) {
			arguments.add(argument.getTextTrim());
		}
		return arguments;
	}

	private void load(Object loader) {
		// Anything that is not a HardCodedDataLoader is cast to XmlDataLoader. Any other class
		// named by a loader element therefore throws ClassCastException, which setUp wraps.
		if (loader instanceof HardCodedDataLoader) {
			((HardCodedDataLoader) loader).setApplicationContext(this);
			((HardCodedDataLoader) loader).loadData();
		} else {
			((XmlDataLoader) loader).setApplicationContext(this);
			((XmlDataLoader) loader).loadData();
		}
	}

	public Application getApplication() {
		return application;
	}

	/**
	 * The one instance of the repository class created at set-up, or null for a class not in the
	 * repository list.
	 */
	@SuppressWarnings("unchecked")
	public <T> T getRepository(Class<T> repositoryClass) {
		// The lookup uses the exact class, so a superclass or interface of a created repository
		// gives null.
		return (T) repositories.get(repositoryClass);
	}

	/**
	 * The factory of the class, made with its no-argument constructor on first request.
	 */
	@SuppressWarnings("unchecked")
	public synchronized <T> T getEntityFactory(Class<T> factoryClass) {
		// Because the method is synchronized, concurrent first requests share one factory. A class
		// without a public no-argument constructor throws IllegalArgumentException.
		Object factory = entityFactories.get(factoryClass);
		if (factory == null) {
			try {
				factory = factoryClass.getConstructor().newInstance();
			} catch (ReflectiveOperationException e) {
				throw new IllegalArgumentException("Can't make the factory " + factoryClass.getName(), e);
			}
			entityFactories.put(factoryClass, factory);
		}
		return (T) factory;
	}

	public Object getBean(String componentId) {
		// Returns null for an id that no component element declared.
		return components.get(componentId);
	}

	public InternalizationContext getInternalizationContext() {
		return internalizationContext;
	}

	public ValmeNexLocale getDefaultLocale() {
		return internalizationContext.getDefaultLocale();
	}

	public MeasurementContext getMeasurementContext() {
		return measurementContext;
	}

	public OPDomainTierClassRepositoryMapping getClassRepositoryMapping() {
		// Returns null until setUp has read the mapping element.
		return classRepositoryMapping;
	}
}
